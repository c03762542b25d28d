/*
 * Read-only record of a code number, a description and an obsolete flag; it defines no equals or
 * hashCode of its own, so instances compare by identity.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Dtc;

public class DtcImpl implements Dtc {
	private static final long serialVersionUID = -5542722694734374058L;

	private int number;
	private String description;
	private boolean obsolete;

	public int getNumber() {
		return number;
	}

	public String getDescription() {
		return description;
	}

	public boolean isObsolete() {
		return obsolete;
	}
}
