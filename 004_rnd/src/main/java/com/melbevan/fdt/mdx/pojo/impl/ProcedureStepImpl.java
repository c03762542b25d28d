package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.ProcedureStep;

/**
 * The MDX procedure step, as read from its element.
 */
public class ProcedureStepImpl extends AbstractMdxObject implements ProcedureStep {

	private static final long serialVersionUID = 1L;
}
