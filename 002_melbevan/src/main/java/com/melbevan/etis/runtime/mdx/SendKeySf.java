package com.melbevan.etis.runtime.mdx;

/**
 * The MDX send key sf.
 */
public interface SendKeySf extends MdxObject {

	int getNumber();

	void setNumber(int number);
}
