/*
 * Primary key for an MDL signal. The int unique id is kept as a field and packed as four bytes,
 * most significant first, under key id KEY_MDL_SIG_PRIMARY_ID.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class SignalKey extends AbstractPrimaryKey {

	private int uniqueId;

	public SignalKey(int uniqueId) {
		// E.g. 258 (0x00000102) becomes {0x00, 0x00, 0x01, 0x02}.
		super(KeyId.KEY_MDL_SIG_PRIMARY_ID.getId(), 
				new byte[] { 
						(byte)((uniqueId & 0xff000000) >> 24), 
						(byte)((uniqueId & 0x00ff0000) >> 16), 
						(byte)((uniqueId & 0x0000ff00) >> 8), 
						(byte)((uniqueId & 0x000000ff)) });

		this.uniqueId = uniqueId;
	}

	public int getUniqueId() {
		return uniqueId;
	}

}
