/*
 * Read-only description of one ECU: names and alternate names, an address, CAN reception and
 * transmission identifiers, UUDT response identifiers, network management and init identifiers,
 * two DTC values, a comment and an obsolete flag. There are no setters, so each getter returns
 * whatever its field holds, which is zero, false or null if the field was never assigned.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.AlternateName;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Ecu;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.UudtResponseIds;

import java.util.List;

public class EcuImpl implements Ecu {
	private static final long serialVersionUID = 6240433967683518362L;
	private String name;
	private String shortname;
	private List<AlternateName> alternateNames;
	private long address;
	private long canReceptionId;
	private long canTransmissionId;
	private UudtResponseIds uudtResponseIds;
	private long networkManagementId;
	private long networkInitId;
	private long lostCommunicationDtc;
	private long invalidDataDtc;
	private String comment;
	private boolean obsolete;

	public String getName() {
		return name;
	}

	public String getShortname() {
		return shortname;
	}

	public List<AlternateName> getAlternateNames() {
		return alternateNames;
	}

	/**
	 * Reads the field named address; only the getter name carries the Ecu prefix.
	 */
	public long getEcuAddress() {
		return address;
	}

	public long getCanReceptionId() {
		return canReceptionId;
	}

	public long getCanTransmissionId() {
		return canTransmissionId;
	}

	public UudtResponseIds getUudtResponseIds() {
		return uudtResponseIds;
	}

	public long getNetworkManagementId() {
		return networkManagementId;
	}

	public long getNetworkInitId() {
		return networkInitId;
	}

	/**
	 * The getter names spell DTC in capitals, while the fields use Dtc.
	 */
	public long getLostCommunicationDTC() {
		return lostCommunicationDtc;
	}

	public long getInvalidDataDTC() {
		return invalidDataDtc;
	}

	public String getComment() {
		return comment;
	}

	public boolean isObsolete() {
		return obsolete;
	}
}
