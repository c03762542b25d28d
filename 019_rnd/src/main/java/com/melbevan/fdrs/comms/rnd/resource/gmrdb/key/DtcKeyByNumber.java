/*
 * Builds a primary key for a DTC number: the key id for DTC numbers plus two big-endian bytes of
 * the number, printed as "DTC|n".
 */
package com.melbevan.fdrs.comms.rnd.resource.gmrdb.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class DtcKeyByNumber extends AbstractPrimaryKey {
	private int number;
	public DtcKeyByNumber(int number) {
		super(KeyId.KEY_GMRDB_DTC_PRIMARY_NUMBER.getId(),
				new byte[] {
						(byte)((number >> 8) & 0xFF),
						(byte)(number & 0xFF)
				});
		this.number = number;
		// The number must fit in two bytes (0–65535); larger or negative values throw after the
		// bytes are built.
		if((number < 0)||(number > ((1 << 16) - 1))) throw new IllegalArgumentException("DTC NUMBER out of range (0-" + ((1 << 16) - 1) + ")=" + number);
	}
	@Override
	protected String toStringEager() {
		return "DTC|" + Integer.toString(this.number);
	}

	public int getNumber() {
		return this.number;
	}
}
