/*
 * Builds a primary key for an ODX root from its id, placing the id's ASCII bytes after the key-id
 * bytes in the base key's byte array.
 */
package com.melbevan.fdrs.comms.rnd.resource.odx.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

/**
 * Primary key for the ODX root, built from its id as ASCII text.
 */
public class OdxKeyById extends AbstractPrimaryKey {

	private String id;
	public OdxKeyById(String id) {
		// Calls id.length() before storing anything, so a null id throws NullPointerException
		// here.
		super(KeyId.ODX_PRIMARY_ID.getId(), id.length());
		this.id = id;
		byte[] keyData = id.getBytes(StandardCharsets.US_ASCII);
		// Copying starts at getKeyIdByteSize(), so the bytes before that offset stay untouched; an
		// id of "AB" fills the two bytes after them.
		System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
	}

	@Override
	protected String toStringEager() {
		return "ODX@ID|"+id;
	}

	public String getId() {
		return id;
	}
}
