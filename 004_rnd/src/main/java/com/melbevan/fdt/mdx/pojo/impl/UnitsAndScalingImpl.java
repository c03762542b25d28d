/*
 * Collects unit and scaling definitions into one list held by reference: the setter keeps the
 * given list, the getter returns that same list, and it reads null until set, so callers must
 * check before iterating.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.UnitAndScalingDefinition;
import com.melbevan.etis.runtime.mdx.UnitsAndScaling;
import java.util.List;

/**
 * The MDX units and scaling, as read from its element.
 */
public class UnitsAndScalingImpl extends AbstractMdxObject implements UnitsAndScaling {

	private static final long serialVersionUID = 1L;

	private List<UnitAndScalingDefinition> unitAndScalingDefinition;

	@Override
	public List<UnitAndScalingDefinition> getUnitAndScalingDefinition() {
		return unitAndScalingDefinition;
	}

	@Override
	public void setUnitAndScalingDefinition(List<UnitAndScalingDefinition> unitAndScalingDefinition) {
		this.unitAndScalingDefinition = unitAndScalingDefinition;
	}
}
