package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcRoutineMonitoringSupported;

/**
 * The MDX dtc routine monitoring supported, as read from its element.
 */
public class DtcRoutineMonitoringSupportedImpl extends AbstractMdxObject implements DtcRoutineMonitoringSupported {

	private static final long serialVersionUID = 1L;
}
