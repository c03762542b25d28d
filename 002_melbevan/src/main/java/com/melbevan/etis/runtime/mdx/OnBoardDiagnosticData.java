/*
 * Groups OBD data into monitors, tests and units-and-scaling, each stored as its own MDX object.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX on board diagnostic data.
 */
public interface OnBoardDiagnosticData extends MdxObject {

	Monitors getMonitors();

	void setMonitors(Monitors monitors);

	Tests getTests();

	void setTests(Tests tests);

	UnitsAndScaling getUnitsAndScaling();

	void setUnitsAndScaling(UnitsAndScaling unitsAndScaling);
}
