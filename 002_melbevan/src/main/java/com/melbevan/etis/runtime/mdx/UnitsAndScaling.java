/*
 * Collects unit and scaling definitions as one list of UnitAndScalingDefinition.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX units and scaling.
 */
public interface UnitsAndScaling extends MdxObject {

	List<UnitAndScalingDefinition> getUnitAndScalingDefinition();

	void setUnitAndScalingDefinition(List<UnitAndScalingDefinition> unitAndScalingDefinition);
}
