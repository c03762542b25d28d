/*
 * Builds a secondary service key from a service id. The id's length goes to the superclass with
 * the service-id key id, and the id's US-ASCII bytes are then copied into the key array, starting
 * just past the key-id bytes.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class ServiceKeyById extends AbstractSecondaryKey {

	private String id;
	public ServiceKeyById(String id) {
		// A null id throws NullPointerException here, in the super call arguments, before the
		// field is set.
		super
			( false
			, KeyId.KEY_MDX_SVC_SECONDARY_ID.getId()
			, id.length()
			);
		this.id = id;
		byte[] keyData = id.getBytes(StandardCharsets.US_ASCII);
		System.arraycopy
			( keyData, 0
			, this.toByteArray(), this.getKeyIdByteSize()
			, keyData.length
			);
	}
	
	/**
	 * Casts to Service, so any other MdxObject throws ClassCastException.
	 */
	public ServiceKeyById(MdxObject mdxObject) {
		this(((Service) mdxObject).getId());
	}
	
	@Override
	protected String toStringEager() {
		return "SVC|"+id;
	}
	
	public String getId() {
		return id;
	}
}
