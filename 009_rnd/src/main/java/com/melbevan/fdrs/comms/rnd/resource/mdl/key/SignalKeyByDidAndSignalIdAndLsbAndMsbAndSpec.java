/*
 * Secondary key that finds a signal by DID name, signal id, LSB, MSB and spec. They are
 * concatenated in that order into one US-ASCII payload after the key-id bytes, under key id
 * KEY_MDL_SIG_UNIQUE_SIG_DID_ID_LSB_MSB.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyByDidAndSignalIdAndLsbAndMsbAndSpec extends AbstractSecondaryKey {

	private String didName;
	private String signalId;
	private String lsb;
	private String msb;
	private String spec;

	public SignalKeyByDidAndSignalIdAndLsbAndMsbAndSpec(String didName, String signalId, String lsb, String msb, String spec) {
		// The size sums five lengths, e.g. "D1", "S2", "0", "7", "X" give 7 for the payload
		// "D1S207X". Any null argument throws NullPointerException here.
		super(true, KeyId.KEY_MDL_SIG_UNIQUE_SIG_DID_ID_LSB_MSB.getId(),
				didName.length() + signalId.length() + lsb.length() + msb.length() + spec.length());
		this.didName = didName;
		this.signalId = signalId;
		this.lsb = lsb;
		this.msb = msb;
		this.spec = spec;

		String asciiString = didName + signalId + lsb + msb + spec;
		byte[] asciiByteArray = asciiString.getBytes(StandardCharsets.US_ASCII);
		System.arraycopy(asciiByteArray, 0, toByteArray(), getKeyIdByteSize(), asciiByteArray.length);

	}

	@Override
	protected String toStringEager() {
		// Appends the spec to the four-part form, e.g. "SGDS|D1S207X".
		return "SGDS|" + didName + signalId + lsb + msb + spec;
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

	public String getSpec() {
		return spec;
	}

}
