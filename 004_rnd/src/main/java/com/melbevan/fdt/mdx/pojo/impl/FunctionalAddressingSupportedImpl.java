package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.FunctionalAddressingSupported;

/**
 * The MDX functional addressing supported, as read from its element.
 */
public class FunctionalAddressingSupportedImpl extends AbstractMdxObject implements FunctionalAddressingSupported {

	private static final long serialVersionUID = 1L;

	private boolean value;

	@Override
	public boolean isValue() {
		return value;
	}

	@Override
	public void setValue(boolean value) {
		this.value = value;
	}
}
