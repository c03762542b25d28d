/*
 * Describes one command by its ID, name, number, type and sub fields, with plain setters and
 * getters.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.etis.runtime.mdx.CmdType;
import com.melbevan.etis.runtime.mdx.SubField;
import java.util.List;

/**
 * The MDX cmd, as read from its element.
 */
public class CmdImpl extends AbstractMdxObject implements Cmd {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	/**
	 * An int, so getLazyKey never sees it as null: with id null the key becomes, for example,
	 * "CmdImpl|NUMBER|0", and name is never used.
	 */
	private int number;

	private CmdType cmdType;

	private List<SubField> subField;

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

	@Override
	public CmdType getCmdType() {
		return cmdType;
	}

	@Override
	public void setCmdType(CmdType cmdType) {
		this.cmdType = cmdType;
	}

	/**
	 * Returns the same list as getSubField under a second name; both see any list set through
	 * setSubField.
	 */
	@Override
	public List<SubField> getSubFields() {
		return subField;
	}

	@Override
	public List<SubField> getSubField() {
		return subField;
	}

	@Override
	public void setSubField(List<SubField> subField) {
		this.subField = subField;
	}
}
