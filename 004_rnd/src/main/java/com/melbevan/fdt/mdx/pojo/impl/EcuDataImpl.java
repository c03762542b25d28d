/*
 * Gathers the ECU-level sections of the model under one object: data identifiers, trouble codes,
 * routine and command identifiers, memory areas, on-board diagnostic data and security data.
 * MdxImpl holds one of these as its ecuData, and each section is reached from here; for example,
 * DataIdentifiers leads to its Did list and DiagnosticTroubleCodes to its Dtc list. The seven
 * fields are independent, so a caller walking the tree gets null for any section that was never
 * set.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.CommandIdentifiers;
import com.melbevan.etis.runtime.mdx.DataIdentifiers;
import com.melbevan.etis.runtime.mdx.DiagnosticTroubleCodes;
import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.etis.runtime.mdx.MemoryAreas;
import com.melbevan.etis.runtime.mdx.OnBoardDiagnosticData;
import com.melbevan.etis.runtime.mdx.RoutineIdentifiers;
import com.melbevan.etis.runtime.mdx.SecurityData;

/**
 * The MDX ecu data, as read from its element.
 */
public class EcuDataImpl extends AbstractMdxObject implements EcuData {

	private static final long serialVersionUID = 1L;

	/**
	 * To navigate, getDataIdentifiers().getDid() yields the Did list, and each DidImpl in it
	 * carries its own sub-fields and access parameters.
	 */
	private DataIdentifiers dataIdentifiers;

	/**
	 * Holds the trouble-code section, whose lists of codes, status bits, failure types and
	 * extended records are kept in DiagnosticTroubleCodesImpl.
	 */
	private DiagnosticTroubleCodes diagnosticTroubleCodes;

	private RoutineIdentifiers routineIdentifiers;

	private CommandIdentifiers commandIdentifiers;

	private MemoryAreas memoryAreas;

	private OnBoardDiagnosticData onBoardDiagnosticData;

	private SecurityData securityData;

	@Override
	public DataIdentifiers getDataIdentifiers() {
		return dataIdentifiers;
	}

	@Override
	public void setDataIdentifiers(DataIdentifiers dataIdentifiers) {
		this.dataIdentifiers = dataIdentifiers;
	}

	@Override
	public DiagnosticTroubleCodes getDiagnosticTroubleCodes() {
		return diagnosticTroubleCodes;
	}

	@Override
	public void setDiagnosticTroubleCodes(DiagnosticTroubleCodes diagnosticTroubleCodes) {
		this.diagnosticTroubleCodes = diagnosticTroubleCodes;
	}

	@Override
	public RoutineIdentifiers getRoutineIdentifiers() {
		return routineIdentifiers;
	}

	@Override
	public void setRoutineIdentifiers(RoutineIdentifiers routineIdentifiers) {
		this.routineIdentifiers = routineIdentifiers;
	}

	@Override
	public CommandIdentifiers getCommandIdentifiers() {
		return commandIdentifiers;
	}

	@Override
	public void setCommandIdentifiers(CommandIdentifiers commandIdentifiers) {
		this.commandIdentifiers = commandIdentifiers;
	}

	@Override
	public MemoryAreas getMemoryAreas() {
		return memoryAreas;
	}

	@Override
	public void setMemoryAreas(MemoryAreas memoryAreas) {
		this.memoryAreas = memoryAreas;
	}

	@Override
	public OnBoardDiagnosticData getOnBoardDiagnosticData() {
		return onBoardDiagnosticData;
	}

	@Override
	public void setOnBoardDiagnosticData(OnBoardDiagnosticData onBoardDiagnosticData) {
		this.onBoardDiagnosticData = onBoardDiagnosticData;
	}

	@Override
	public SecurityData getSecurityData() {
		return securityData;
	}

	@Override
	public void setSecurityData(SecurityData securityData) {
		this.securityData = securityData;
	}
}
