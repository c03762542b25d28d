package com.melbevan.etis.runtime.mdx;

/**
 * The MDX functional addressing supported.
 */
public interface FunctionalAddressingSupported extends MdxObject {

	boolean isValue();

	void setValue(boolean value);
}
