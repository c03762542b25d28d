/*
 * Builds a primary key for a DID number: the key id for DID numbers plus the number as two
 * big-endian bytes, with a readable "DID|n" form.
 */
package com.melbevan.fdrs.comms.rnd.resource.gmrdb.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class DidKeyByNumber extends AbstractPrimaryKey {
	private final int number;
	public DidKeyByNumber(int number) {
		// For 4660 (0x1234) the key bytes are 0x12 then 0x34.
		super(KeyId.KEY_GMRDB_DID_PRIMARY_NUMBER.getId(),
				new byte[] {
						(byte)((number >> 8) & 0xFF),
						(byte)(number & 0xFF)
				});
		this.number = number;
		// Java needs the super call first, so the 0–65535 check runs after encoding; 65536 throws.
		if((this.number < 0)||(this.number > ((1 << 16) - 1))) throw new IllegalArgumentException("DID NUMBER out of range (0-" + ((1 << 16) - 1) + ")=" + number);
	}
	@Override
	protected String toStringEager() {
		return "DID|" + Integer.toString(this.number);
	}

	public int getNumber() {
		return this.number;
	}
}
