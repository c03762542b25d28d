package com.melbevan.etis.runtime.mdx;

/**
 * The MDX jlrvc parm number.
 */
public interface JlrvcParmNumber extends MdxObject {
}
