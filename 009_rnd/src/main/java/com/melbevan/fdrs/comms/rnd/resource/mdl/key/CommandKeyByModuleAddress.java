/*
 * Secondary key that finds a command by module address. The address string becomes the US-ASCII
 * payload after the key-id bytes under KEY_MDL_COMMAND_MODULE_ADDRESS, and it prints as
 * "CMD@MADDR|" followed by the address.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class CommandKeyByModuleAddress extends AbstractSecondaryKey {

	private String address;

	public CommandKeyByModuleAddress(String address) {
		// For ASCII text the size equals the byte count, e.g. "A12" gives 3; a null address throws
		// NullPointerException here.
		super(false, KeyId.KEY_MDL_COMMAND_MODULE_ADDRESS.getId(), address.length());
		this.address = address;

		byte[] addressByteArray = address.getBytes(StandardCharsets.US_ASCII);
		System.arraycopy(addressByteArray, 0, toByteArray(), getKeyIdByteSize(), addressByteArray.length);

	}

	@Override
	protected String toStringEager() {
		return "CMD@MADDR|" + address;
	}
	
	public String getAddress() {
		return address;
	}

}
