package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.OperationCycle;

/**
 * The MDX operation cycle, as read from its element.
 */
public class OperationCycleImpl extends AbstractMdxObject implements OperationCycle {

	private static final long serialVersionUID = 1L;
}
