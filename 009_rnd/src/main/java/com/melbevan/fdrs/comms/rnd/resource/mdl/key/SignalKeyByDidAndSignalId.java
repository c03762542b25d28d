/*
 * Secondary key that finds a signal by DID name plus signal id. The two strings are concatenated,
 * encoded as US-ASCII and copied in after the key-id bytes, and toString prints "SGDS|" followed
 * by the same concatenation.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyByDidAndSignalId extends AbstractSecondaryKey {

	private String didName;
	private String signalId;

	public SignalKeyByDidAndSignalId(String didName, String signalId) {
		// The size is didName.length() + signalId.length(), e.g. "F190" and "S1" give 6, matching
		// the 6 bytes of "F190S1". A null argument fails here with NullPointerException.
		super(true, KeyId.KEY_MDL_SIG_UNIQUE_SIG_DID_ID.getId(), didName.length() + signalId.length());
		this.didName = didName;
		this.signalId = signalId;

		String asciiString = didName + signalId;
		byte[] asciiByteArray = asciiString.getBytes(StandardCharsets.US_ASCII);
		System.arraycopy(asciiByteArray, 0, toByteArray(), getKeyIdByteSize(), asciiByteArray.length);

	}

	@Override
	protected String toStringEager() {
		return "SGDS|" + didName + signalId;
	}
	
	public String getDidName() {
		return didName;
	}

	public String getSignalId() {
		return signalId;
	}

}
