/*
 * Wraps a text identifier as a primary key under the PROC_UID key id, storing its ASCII bytes
 * after the key-id bytes.
 */
package com.melbevan.fdrs.comms.rnd.resource.diag.del.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class MDXProcUidKey extends AbstractPrimaryKey {
	private final String id;
	
	public MDXProcUidKey(String key) {
		// A null key throws NullPointerException here, before any bytes are written.
		super(KeyId.KEY_DDL_PROC_UID_PRIMARY.getId(), key.length());
		this.id = key;
		
		byte[] keyData = id.getBytes(StandardCharsets.US_ASCII);
		// Copying starts at getKeyIdByteSize() so the leading key-id bytes are not overwritten.
		System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
	}

	@Override
	protected String toStringEager() {
		return "PROC-UID|" + id;
	}
	
	public String id() {
		return id;
	}
}
