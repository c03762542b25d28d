package com.melbevan.etis.runtime.mdx;

/**
 * The MDX eccc param number.
 */
public interface EcccParamNumber extends MdxObject {
}
