package com.melbevan.fdrs.comms.rnd.resource.odx.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

/**
 * Unique secondary key for an ODX service, built from the service's unique name as ASCII text.
 */
public class OdxServiceKeyByName extends AbstractSecondaryKey {

	private String name;
	public OdxServiceKeyByName(String name) {
		super
			( true
			, KeyId.KEY_ODX_SERVICE_UNIQUE_NAME.getId()
			, name.length()
			);
		this.name = name;
		byte[] keyData = name.getBytes(StandardCharsets.US_ASCII);
		System.arraycopy
			( keyData, 0
			, this.toByteArray(), this.getKeyIdByteSize()
			, keyData.length
			);
	}

	@Override
	protected String toStringEager() {
		return "SVC|"+name;
	}

	public String getName() {
		return name;
	}
}
