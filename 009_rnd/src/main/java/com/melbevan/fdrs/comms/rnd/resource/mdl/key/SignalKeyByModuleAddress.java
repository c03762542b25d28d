/*
 * Secondary key that finds a signal by module address alone, stored as US-ASCII payload after the
 * key-id bytes under KEY_MDL_SIG_MODULE_ADDRESS. The field is final, so the address never changes
 * after construction.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyByModuleAddress extends AbstractSecondaryKey {

	private final String address;

	public SignalKeyByModuleAddress(String address) {
		super(false, KeyId.KEY_MDL_SIG_MODULE_ADDRESS.getId(), address.length());
		this.address = address;

		byte[] addressByteArray = address.getBytes(StandardCharsets.US_ASCII);
		System.arraycopy(addressByteArray, 0, toByteArray(), getKeyIdByteSize(), addressByteArray.length);

	}
	
	@Override
	protected String toStringEager() {
		// E.g. address "A12" prints as "SMA@ADDRESS|A12".
		return "SMA@ADDRESS|" + address;
	}

	public String getAddress() {
		return address;
	}

}
