/*
 * Builds a primary key for an ECU address: the key id for ECU addresses plus the address as four
 * big-endian bytes, printed as "ECU|n".
 */
package com.melbevan.fdrs.comms.rnd.resource.gmrdb.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class EcuKeyByAddress extends AbstractPrimaryKey {
	private long address;
	public EcuKeyByAddress(long address) {
		// For 0x0A0B0C0D the bytes are 0x0A, 0x0B, 0x0C, 0x0D, highest first.
		super(KeyId.KEY_GMRDB_ECU_PRIMARY_ADDRESS.getId(),
				new byte[] {
						(byte)((address >> 24) & 0xFF),
						(byte)((address >> 16) & 0xFF),
						(byte)((address >> 8) & 0xFF),
						(byte)(address & 0xFF)
				});
		this.address = address;
		// A long holds the full unsigned 32-bit range, so 4294967295 is accepted and 4294967296
		// throws.
		if((address < 0)||(address > 0xFFFFFFFFL)) throw new IllegalArgumentException("ECU ADDRESS out of range (0-" + 0xFFFFFFFFL + ")=" + address);
	}
	@Override
	protected String toStringEager() {
		return "ECU|" + Long.toString(this.address);
	}

	public long getAddress() {
		return this.address;
	}
}
