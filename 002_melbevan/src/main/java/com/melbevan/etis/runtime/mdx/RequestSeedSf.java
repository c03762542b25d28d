package com.melbevan.etis.runtime.mdx;

/**
 * The MDX request seed sf.
 */
public interface RequestSeedSf extends MdxObject {

	int getNumber();

	void setNumber(int number);

	NamedEntity getSeedRef();

	void setSeedRef(NamedEntity seedRef);
}
