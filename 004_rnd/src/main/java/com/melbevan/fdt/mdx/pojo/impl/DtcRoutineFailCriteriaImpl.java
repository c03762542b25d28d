package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcRoutineFailCriteria;

/**
 * The MDX dtc routine fail criteria, as read from its element.
 */
public class DtcRoutineFailCriteriaImpl extends AbstractMdxObject implements DtcRoutineFailCriteria {

	private static final long serialVersionUID = 1L;
}
