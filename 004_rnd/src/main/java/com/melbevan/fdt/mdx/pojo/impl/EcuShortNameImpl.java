package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.EcuShortName;

/**
 * The MDX ecu short name, as read from its element.
 */
public class EcuShortNameImpl extends AbstractMdxObject implements EcuShortName {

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
