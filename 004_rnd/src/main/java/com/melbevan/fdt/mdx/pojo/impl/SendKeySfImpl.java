package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.SendKeySf;

/**
 * The MDX send key sf, as read from its element.
 */
public class SendKeySfImpl extends AbstractMdxObject implements SendKeySf {

	private static final long serialVersionUID = 1L;

	private int number;

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}
}
