package com.melbevan.etis.runtime.mdx;

/**
 * The MDX cmd param.
 */
public interface CmdParam extends MdxObject {
}
