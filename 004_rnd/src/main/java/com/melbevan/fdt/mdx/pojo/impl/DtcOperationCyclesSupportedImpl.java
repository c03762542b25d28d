package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcOperationCyclesSupported;

/**
 * The MDX dtc operation cycles supported, as read from its element.
 */
public class DtcOperationCyclesSupportedImpl extends AbstractMdxObject implements DtcOperationCyclesSupported {

	private static final long serialVersionUID = 1L;
}
