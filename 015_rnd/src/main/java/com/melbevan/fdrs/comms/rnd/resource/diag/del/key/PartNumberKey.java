/*
 * Wraps a part number string as a primary key under the part-number key id, with its ASCII bytes
 * stored after the key-id bytes.
 */
package com.melbevan.fdrs.comms.rnd.resource.diag.del.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

/**
 * Part Number key.
 */
public class PartNumberKey extends AbstractPrimaryKey {
	private final String id;
	
	public PartNumberKey(String key) {
		super(KeyId.KEY_DDL_PART_NUMBER_PRIMARY.getId(), key.length());
		this.id = key;
		
		// getBytes replaces chars outside ASCII with a replacement byte, so for such input the
		// stored bytes no longer match id().
		byte[] keyData = id.getBytes(StandardCharsets.US_ASCII);
		System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
	}

	@Override
	protected String toStringEager() {
		return "PNUM|" + id;
	}
	
	public String id() {
		return id;
	}
}
