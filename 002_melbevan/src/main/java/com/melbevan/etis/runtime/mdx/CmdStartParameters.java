package com.melbevan.etis.runtime.mdx;

/**
 * The MDX cmd start parameters.
 */
public interface CmdStartParameters extends MdxObject {
}
