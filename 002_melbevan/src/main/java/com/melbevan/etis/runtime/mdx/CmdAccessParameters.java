package com.melbevan.etis.runtime.mdx;

/**
 * The MDX cmd access parameters.
 */
public interface CmdAccessParameters extends MdxObject {
}
