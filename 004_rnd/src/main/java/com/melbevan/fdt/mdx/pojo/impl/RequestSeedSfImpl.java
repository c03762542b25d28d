/*
 * Holds an integer number and a reference to a NamedEntity through seedRef; the two are set
 * separately.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.etis.runtime.mdx.RequestSeedSf;

/**
 * The MDX request seed sf, as read from its element.
 */
public class RequestSeedSfImpl extends AbstractMdxObject implements RequestSeedSf {

	private static final long serialVersionUID = 1L;

	private int number;

	/**
	 * The entity carries its own id, name and number, separate from this class's number field.
	 */
	private NamedEntity seedRef;

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public NamedEntity getSeedRef() {
		return seedRef;
	}

	@Override
	public void setSeedRef(NamedEntity seedRef) {
		this.seedRef = seedRef;
	}
}
