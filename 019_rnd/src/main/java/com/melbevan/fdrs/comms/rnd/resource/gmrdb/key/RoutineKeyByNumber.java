/*
 * Builds a primary key for a routine number: the key id for routine numbers plus the number as two
 * big-endian bytes, printed as "ROU|n".
 */
package com.melbevan.fdrs.comms.rnd.resource.gmrdb.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class RoutineKeyByNumber extends AbstractPrimaryKey {
	private int number;
	public RoutineKeyByNumber(int number) {
		super(KeyId.KEY_GMRDB_ROU_PRIMARY_NUMBER.getId(),
				new byte[] {
						(byte)((number >> 8) & 0xFF),
						(byte)(number & 0xFF)
				});
		this.number = number;
		// The check allows 0–65535, the values the two key bytes can hold.
		if((number < 0)||(number > ((1 << 16) - 1))) throw new IllegalArgumentException("ROUTINE NUMBER out of range (0-" + ((1 << 16) - 1) + ")=" + number);
	}
	@Override
	protected String toStringEager() {
		return "ROU|" + Integer.toString(this.number);
	}

	public int getNumber() {
		return this.number;
	}
}
