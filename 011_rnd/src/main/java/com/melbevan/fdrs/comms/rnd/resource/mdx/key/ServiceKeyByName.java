/*
 * Builds a secondary service key from a service name, with the same layout as the id key but under
 * the service-name key id. The name's length goes to the superclass, and the name's US-ASCII bytes
 * are then copied into the key array after the key-id bytes.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class ServiceKeyByName extends AbstractSecondaryKey {

	private String name;
	public ServiceKeyByName(String name) {
		super
			( false
			, KeyId.KEY_MDX_SVC_SECONDARY_NAME.getId()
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
	
	/**
	 * A non-Service MdxObject fails the cast with ClassCastException.
	 */
	public ServiceKeyByName(MdxObject mdxObject) {
		this(((Service) mdxObject).getName());
	}
	
	@Override
	protected String toStringEager() {
		return "SVC|"+name;
	}
	
	public String getName() {
		return name;
	}
}
