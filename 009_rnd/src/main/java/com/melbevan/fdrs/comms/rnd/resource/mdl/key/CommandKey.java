/*
 * Primary key for an MDL command, built from an int unique id. The id is kept as a field and also
 * packed as four payload bytes under key id KEY_MDL_COMMAND_PRIMARY.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class CommandKey extends AbstractPrimaryKey {

	private int uniqueId;

	public CommandKey(int uniqueId) {
		// Packs the most significant byte first, e.g. 0x01020304 becomes {0x01, 0x02, 0x03, 0x04}.
		// The byte cast keeps only the low 8 bits, so sign extension from >> on negative ids never
		// reaches the result.
		super(KeyId.KEY_MDL_COMMAND_PRIMARY.getId(), 
				new byte[] { 
						(byte)((uniqueId & 0xff000000) >> 24), 
						(byte)((uniqueId & 0x00ff0000) >> 16), 
						(byte)((uniqueId & 0x0000ff00) >> 8), 
						(byte)((uniqueId & 0x000000ff)) });

		this.uniqueId = uniqueId;
	}

	@Override
	protected String toStringEager() {
		// E.g. id 42 prints as "CMD|42".
		return "CMD|" + uniqueId;
	}
	
	public int getUniqueId() {
		return uniqueId;
	}

}
