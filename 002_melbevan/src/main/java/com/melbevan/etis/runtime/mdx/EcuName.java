package com.melbevan.etis.runtime.mdx;

/**
 * The MDX ecu name.
 */
public interface EcuName extends MdxObject {

	String getValue();

	void setValue(String value);
}
