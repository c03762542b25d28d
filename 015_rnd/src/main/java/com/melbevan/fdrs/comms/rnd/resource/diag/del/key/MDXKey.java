/*
 * Wraps a text identifier as a primary key under the MDX key id, storing its ASCII bytes after the
 * key-id bytes.
 */
package com.melbevan.fdrs.comms.rnd.resource.diag.del.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

/**
 * MDX DDL key.
 */
public class MDXKey extends AbstractPrimaryKey {
	private final String id;
	
	public MDXKey(String key) {
		super(KeyId.KEY_DDL_MDX_PRIMARY.getId(), key.length());
		this.id = key;
		
		// Plain ASCII gives one byte per char, matching the key.length() passed to the super call;
		// a null key has already thrown there.
		byte[] keyData = id.getBytes(StandardCharsets.US_ASCII);
		System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
	}

	@Override
	protected String toStringEager() {
		return "MDX|" + id;
	}
	
	public String id() {
		return id;
	}
}
