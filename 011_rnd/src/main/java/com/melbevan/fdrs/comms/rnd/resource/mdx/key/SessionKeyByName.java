/*
 * Builds a secondary session key from a session name. Unlike the service and security-level keys,
 * it passes true as the superclass's first argument, along with the session-name key id and the
 * name length. The name's US-ASCII bytes are then copied in after the key-id bytes.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SessionKeyByName extends AbstractSecondaryKey {

	private String name;
	public SessionKeyByName(String name) {
		super
			( true
			, KeyId.KEY_MDX_SES_SECONDARY_NAME.getId()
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
	 * Casts to Session, so any other MdxObject throws ClassCastException.
	 */
	public SessionKeyByName(MdxObject mdxObject) {
		this(((Session) mdxObject).getName());
	}

	@Override
	protected String toStringEager() {
		return "SES|"+name;
	}
	
	public String getName() {
		return name;
	}
}
