package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcWarningIndicator;

/**
 * The MDX dtc warning indicator, as read from its element.
 */
public class DtcWarningIndicatorImpl extends AbstractMdxObject implements DtcWarningIndicator {

	private static final long serialVersionUID = 1L;
}
