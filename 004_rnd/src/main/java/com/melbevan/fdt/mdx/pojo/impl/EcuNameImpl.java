package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.EcuName;

/**
 * The MDX ecu name, as read from its element.
 */
public class EcuNameImpl extends AbstractMdxObject implements EcuName {

	private static final long serialVersionUID = 1L;

	private String value;

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}
}
