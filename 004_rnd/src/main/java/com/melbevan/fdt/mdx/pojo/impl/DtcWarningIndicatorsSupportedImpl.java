package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcWarningIndicatorsSupported;

/**
 * The MDX dtc warning indicators supported, as read from its element.
 */
public class DtcWarningIndicatorsSupportedImpl extends AbstractMdxObject implements DtcWarningIndicatorsSupported {

	private static final long serialVersionUID = 1L;
}
