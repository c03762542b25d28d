/*
 * Root of the model: holds the ECU list, data identifiers, trouble codes and routine identifiers
 * as four separate container objects, each reached through its getter and null until assigned.
 * Callers step from here into each container, for example getEcus().getEcus() for the list of Ecu
 * entries.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.DataIdentifiers;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.DiagnosticTroubleCodes;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Ecus;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Gmrdb;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineIdentifiers;

public class GmrdbImpl implements Gmrdb {
	private Ecus ecus;
	private DataIdentifiers dataIdentifiers;
	private DiagnosticTroubleCodes diagnosticTroubleCodes;
	private RoutineIdentifiers routineIdentifiers;

	public Ecus getEcus() {
		return ecus;
	}

	public DataIdentifiers getDataIdentifiers() {
		return dataIdentifiers;
	}

	public DiagnosticTroubleCodes getDiagnosticTroubleCodes() {
		return diagnosticTroubleCodes;
	}

	public RoutineIdentifiers getRoutineIdentifiers() {
		return routineIdentifiers;
	}
}
