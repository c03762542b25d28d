/*
 * Secondary key that finds a signal by its spec string alone. The spec is kept as a field and as
 * US-ASCII payload bytes after the key-id prefix under KEY_MDL_SIG_SPEC.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyBySpec extends AbstractSecondaryKey {

	private String spec;

	public SignalKeyBySpec(String spec) {
		// E.g. spec "ABC" gives size 3; a null spec throws NullPointerException here.
		super(false, KeyId.KEY_MDL_SIG_SPEC.getId(), spec.length());
		this.spec = spec;

		byte[] specByteArray = spec.getBytes(StandardCharsets.US_ASCII);
		System.arraycopy(specByteArray, 0, toByteArray(), getKeyIdByteSize(), specByteArray.length);

	}
	
	@Override
	protected String toStringEager() {
		return "SG@SPEC|" + spec;
	}
	
	public String getSpec() {
		return spec;
	}

}
