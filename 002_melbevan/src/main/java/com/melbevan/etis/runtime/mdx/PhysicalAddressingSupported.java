package com.melbevan.etis.runtime.mdx;

/**
 * The MDX physical addressing supported.
 */
public interface PhysicalAddressingSupported extends MdxObject {

	boolean isValue();

	void setValue(boolean value);
}
