package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DateWeek;

/**
 * The MDX date week, as read from its element.
 */
public class DateWeekImpl extends AbstractMdxObject implements DateWeek {

	private static final long serialVersionUID = 1L;
}
