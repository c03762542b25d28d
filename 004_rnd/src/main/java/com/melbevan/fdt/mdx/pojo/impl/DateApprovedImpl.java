package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DateApproved;

/**
 * The MDX date approved, as read from its element.
 */
public class DateApprovedImpl extends AbstractMdxObject implements DateApproved {

	private static final long serialVersionUID = 1L;
}
