/*
 * Secondary key that finds a signal by MDL id and complex tool id under
 * KEY_MDL_SIG_UNIQUE_MDL_CT_ID. It packs their concatenation as US-ASCII bytes after the key-id
 * prefix and prints it after "SGMCT|".
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyByMdlIdAndComplexToolId extends AbstractSecondaryKey {

	private String mdlId;
	private String complexToolId;

	public SignalKeyByMdlIdAndComplexToolId(String mdlId, String complexToolId) {
		// E.g. "M1" and "T22" give size 5 and the payload "M1T22".
		super(true, KeyId.KEY_MDL_SIG_UNIQUE_MDL_CT_ID.getId(), mdlId.length() + complexToolId.length());
		this.mdlId = mdlId;
		this.complexToolId = complexToolId;

		String asciiString = mdlId + complexToolId;
		byte[] asciiByteArray = asciiString.getBytes(StandardCharsets.US_ASCII);
		System.arraycopy(asciiByteArray, 0, toByteArray(), getKeyIdByteSize(), asciiByteArray.length);

	}

	@Override
	protected String toStringEager() {
		return "SGMCT|" + mdlId + complexToolId;
	}
	
	/**
	 * Returns the MDL id passed to the constructor.
	 */
	public String getDidName() {
		return mdlId;
	}

	/**
	 * Returns the complex tool id passed to the constructor.
	 */
	public String getSignalId() {
		return complexToolId;
	}

}
