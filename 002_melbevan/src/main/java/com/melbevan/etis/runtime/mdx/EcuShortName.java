package com.melbevan.etis.runtime.mdx;

/**
 * The MDX ecu short name.
 */
public interface EcuShortName extends MdxObject {

	String getValue();

	void setValue(String value);
}
