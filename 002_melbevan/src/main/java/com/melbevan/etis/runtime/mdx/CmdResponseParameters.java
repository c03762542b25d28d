package com.melbevan.etis.runtime.mdx;

/**
 * The MDX cmd response parameters.
 */
public interface CmdResponseParameters extends MdxObject {
}
