package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.PhysicalAddressingSupported;

/**
 * The MDX physical addressing supported, as read from its element.
 */
public class PhysicalAddressingSupportedImpl extends AbstractMdxObject implements PhysicalAddressingSupported {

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
