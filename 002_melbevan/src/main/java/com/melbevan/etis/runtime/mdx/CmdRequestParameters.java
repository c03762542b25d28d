package com.melbevan.etis.runtime.mdx;

/**
 * The MDX cmd request parameters.
 */
public interface CmdRequestParameters extends MdxObject {
}
