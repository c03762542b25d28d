package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.WarningIndicator;

/**
 * The MDX warning indicator, as read from its element.
 */
public class WarningIndicatorImpl extends AbstractMdxObject implements WarningIndicator {

	private static final long serialVersionUID = 1L;
}
