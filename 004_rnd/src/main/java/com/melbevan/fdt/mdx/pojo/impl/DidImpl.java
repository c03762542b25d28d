/*
 * Describes one Did: its identifying strings and number, a byte size, a type, its sub-fields and
 * its access parameters. Values are set one by one through setters and read back unchanged. No
 * field depends on another, and nothing checks that, for example, the sub-fields fit the byte
 * size.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.DidAccessParameters;
import com.melbevan.etis.runtime.mdx.DidType;
import com.melbevan.etis.runtime.mdx.SubField;
import java.util.List;

/**
 * The MDX did, as read from its element.
 */
public class DidImpl extends AbstractMdxObject implements Did {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	private String shortname;

	/**
	 * A primitive int, so it reads 0 until set and an unset number cannot be told apart from a
	 * real 0.
	 */
	private int number;

	private long byteSize;

	private DidType didType;

	private List<SubField> subField;

	private DidAccessParameters didAccessParameters;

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
	public String getShortname() {
		return shortname;
	}

	@Override
	public void setShortname(String shortname) {
		this.shortname = shortname;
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
	public long getByteSize() {
		return byteSize;
	}

	@Override
	public void setByteSize(long byteSize) {
		this.byteSize = byteSize;
	}

	@Override
	public DidType getDidType() {
		return didType;
	}

	@Override
	public void setDidType(DidType didType) {
		this.didType = didType;
	}

	@Override
	public List<SubField> getSubFields() {
		return subField;
	}

	@Override
	public void setSubField(List<SubField> subField) {
		this.subField = subField;
	}

	@Override
	public DidAccessParameters getDidAccessParameters() {
		return didAccessParameters;
	}

	@Override
	public void setDidAccessParameters(DidAccessParameters didAccessParameters) {
		this.didAccessParameters = didAccessParameters;
	}
}
