/*
 * Wraps the list of Ecu entries; getEcus returns the stored list itself, which is null until the
 * field is assigned.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Ecu;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Ecus;

import java.util.List;

public class EcusImpl implements Ecus {
	private static final long serialVersionUID = 6460598119308800747L;
	private List<Ecu> ecus;

	public List<Ecu> getEcus() {
		return ecus;
	}
}
