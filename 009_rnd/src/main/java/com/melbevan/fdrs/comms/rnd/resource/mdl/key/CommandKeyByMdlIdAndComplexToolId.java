/*
 * Secondary key that finds a command by MDL id and complex tool id. It stores both strings and
 * packs their concatenation, with no separator, as US-ASCII bytes after the key-id prefix.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class CommandKeyByMdlIdAndComplexToolId extends AbstractSecondaryKey {

	private String mdlId;
	private String complexToolId;

	public CommandKeyByMdlIdAndComplexToolId(String mdlId, String complexToolId) {
		// The size passed up is the sum of the two lengths, e.g. "AB" and "C1" give 4, matching
		// the 4 bytes of "ABC1". A null argument throws NullPointerException here, before any
		// field is set.
		super(true, KeyId.KEY_MDL_COMMAND_UNIQUE_MDL_CT_ID.getId(), mdlId.length() + complexToolId.length());
		this.mdlId = mdlId;
		this.complexToolId = complexToolId;

		String asciiString = mdlId + complexToolId;
		byte[] asciiByteArray = asciiString.getBytes(StandardCharsets.US_ASCII);
		// Writes into the array from toByteArray() starting at getKeyIdByteSize(), just after the
		// key-id bytes. System.arraycopy throws IndexOutOfBoundsException if that array is too
		// short.
		System.arraycopy(asciiByteArray, 0, toByteArray(), getKeyIdByteSize(), asciiByteArray.length);

	}

	@Override
	protected String toStringEager() {
		return "CMD@MDLCT|" + mdlId + complexToolId;
	}
	
	public String getMdlId() {
		return mdlId;
	}

	public String getComplexToolId() {
		return complexToolId;
	}

}
