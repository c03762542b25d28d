package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Date;

/**
 * The MDX date, as read from its element.
 */
public class DateImpl extends AbstractMdxObject implements Date {

	private static final long serialVersionUID = 1L;
}
