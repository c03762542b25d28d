package com.melbevan.etis.runtime.mdx;

/**
 * The MDX sub parm msb.
 */
public interface SubParmMsb extends MdxObject {
}
