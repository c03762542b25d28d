package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.SupplierTestStatus;

/**
 * The MDX supplier test status, as read from its element.
 */
public class SupplierTestStatusImpl extends AbstractMdxObject implements SupplierTestStatus {

	private static final long serialVersionUID = 1L;
}
