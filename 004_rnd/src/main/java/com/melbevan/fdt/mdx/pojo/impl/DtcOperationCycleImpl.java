package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcOperationCycle;

/**
 * The MDX dtc operation cycle, as read from its element.
 */
public class DtcOperationCycleImpl extends AbstractMdxObject implements DtcOperationCycle {

	private static final long serialVersionUID = 1L;
}
