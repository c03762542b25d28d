/*
 * Describes one status bit by id, name, int number and a StatusBitName object;
 * DtcStatusBitsSupportedImpl holds these in a list.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcStatusBit;
import com.melbevan.etis.runtime.mdx.StatusBitName;

/**
 * The MDX dtc status bit, as read from its element.
 */
public class DtcStatusBitImpl extends AbstractMdxObject implements DtcStatusBit {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	/**
	 * Reads 0 until setNumber runs, so an unset bit number cannot be told apart from a bit
	 * numbered 0.
	 */
	private int number;

	/**
	 * Kept beside the plain name string; the two are set separately and never compared.
	 */
	private StatusBitName statusBitName;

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
	public StatusBitName getStatusBitName() {
		return statusBitName;
	}

	@Override
	public void setStatusBitName(StatusBitName statusBitName) {
		this.statusBitName = statusBitName;
	}
}
