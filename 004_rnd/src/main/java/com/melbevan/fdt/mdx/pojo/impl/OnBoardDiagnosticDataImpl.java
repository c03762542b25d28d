/*
 * Bundles three parts of on board diagnostic data, monitors (see MonitorsImpl), tests, and units
 * and scaling, each set independently by reference.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Monitors;
import com.melbevan.etis.runtime.mdx.OnBoardDiagnosticData;
import com.melbevan.etis.runtime.mdx.Tests;
import com.melbevan.etis.runtime.mdx.UnitsAndScaling;

/**
 * The MDX on board diagnostic data, as read from its element.
 */
public class OnBoardDiagnosticDataImpl extends AbstractMdxObject implements OnBoardDiagnosticData {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setMonitors is called, and the obdmid list inside a MonitorsImpl may itself be
	 * null, so a reader can meet null at either level.
	 */
	private Monitors monitors;

	private Tests tests;

	private UnitsAndScaling unitsAndScaling;

	@Override
	public Monitors getMonitors() {
		return monitors;
	}

	@Override
	public void setMonitors(Monitors monitors) {
		this.monitors = monitors;
	}

	@Override
	public Tests getTests() {
		return tests;
	}

	@Override
	public void setTests(Tests tests) {
		this.tests = tests;
	}

	@Override
	public UnitsAndScaling getUnitsAndScaling() {
		return unitsAndScaling;
	}

	@Override
	public void setUnitsAndScaling(UnitsAndScaling unitsAndScaling) {
		this.unitsAndScaling = unitsAndScaling;
	}
}
