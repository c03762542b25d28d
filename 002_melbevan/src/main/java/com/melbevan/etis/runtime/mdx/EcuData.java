/*
 * Top-level container of an ECU's diagnostic content: data identifiers, trouble codes, routine and
 * command identifiers, memory areas, on-board diagnostic data and security data. Each section is a
 * separate MDX object with one getter and setter pair, and Mdx reaches this container through
 * getEcuData.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX ecu data.
 */
public interface EcuData extends MdxObject {

	DataIdentifiers getDataIdentifiers();

	void setDataIdentifiers(DataIdentifiers dataIdentifiers);

	DiagnosticTroubleCodes getDiagnosticTroubleCodes();

	void setDiagnosticTroubleCodes(DiagnosticTroubleCodes diagnosticTroubleCodes);

	RoutineIdentifiers getRoutineIdentifiers();

	void setRoutineIdentifiers(RoutineIdentifiers routineIdentifiers);

	CommandIdentifiers getCommandIdentifiers();

	void setCommandIdentifiers(CommandIdentifiers commandIdentifiers);

	/**
	 * MemoryAreas holds the list of MemoryArea entries, each with a start address and byte size.
	 */
	MemoryAreas getMemoryAreas();

	void setMemoryAreas(MemoryAreas memoryAreas);

	OnBoardDiagnosticData getOnBoardDiagnosticData();

	void setOnBoardDiagnosticData(OnBoardDiagnosticData onBoardDiagnosticData);

	SecurityData getSecurityData();

	void setSecurityData(SecurityData securityData);
}
