/*
 * Secondary key that finds a signal by DID name, signal id, LSB and MSB strings. They are joined
 * in that order, with no separator, into one US-ASCII payload after the key-id bytes under
 * KEY_MDL_SIG_UNIQUE_SIG_DID_ID_LSB_MSB.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyByDidAndSignalIdAndLsbAndMsb extends AbstractSecondaryKey {

	private String didName;
	private String signalId;
	private String lsb;
	private String msb;

	public SignalKeyByDidAndSignalIdAndLsbAndMsb(String didName, String signalId, String lsb, String msb) {
		// The size sums all four lengths, e.g. "D1", "S2", "0", "7" give 6 for the payload
		// "D1S207". Any null argument throws NullPointerException before the fields are set.
		super(false, KeyId.KEY_MDL_SIG_UNIQUE_SIG_DID_ID_LSB_MSB.getId(),
				didName.length() + signalId.length() + lsb.length() + msb.length());
		this.didName = didName;
		this.signalId = signalId;
		this.lsb = lsb;
		this.msb = msb;

		String asciiString = didName + signalId + lsb + msb;
		byte[] asciiByteArray = asciiString.getBytes(StandardCharsets.US_ASCII);
		System.arraycopy(asciiByteArray, 0, toByteArray(), getKeyIdByteSize(), asciiByteArray.length);

	}

	@Override
	protected String toStringEager() {
		// Uses the same "SGDS|" prefix as SignalKeyByDidAndSignalId, e.g. "SGDS|D1S207".
		return "SGDS|" + didName + signalId + lsb + msb;
	}
	
	public String getDidName() {
		return didName;
	}

	public String getSignalId() {
		return signalId;
	}

	public String getLsb() {
		return lsb;
	}

	public String getMsb() {
		return msb;
	}

}
