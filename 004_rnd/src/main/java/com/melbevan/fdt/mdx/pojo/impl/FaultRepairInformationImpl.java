package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.FaultRepairInformation;

/**
 * The MDX fault repair information, as read from its element.
 */
public class FaultRepairInformationImpl extends AbstractMdxObject implements FaultRepairInformation {

	private static final long serialVersionUID = 1L;
}
