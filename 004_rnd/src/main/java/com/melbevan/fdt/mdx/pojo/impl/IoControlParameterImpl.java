/*
 * Describes one io control parameter by id, name and int number. The accessors only store and
 * return these values, so an unset number reads 0, unset strings read null, and nothing checks
 * that ids are unique.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.IoControlParameter;

/**
 * The MDX io control parameter, as read from its element.
 */
public class IoControlParameterImpl extends AbstractMdxObject implements IoControlParameter {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	private int number;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}
}
