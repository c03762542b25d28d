package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.WarningIndicatorsRequested;

/**
 * The MDX warning indicators requested, as read from its element.
 */
public class WarningIndicatorsRequestedImpl extends AbstractMdxObject implements WarningIndicatorsRequested {

	private static final long serialVersionUID = 1L;
}
