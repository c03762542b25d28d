/*
 * Builds a secondary lookup key from a security level's request seed reference. The key id and the
 * reference's character count go to the superclass constructor. The reference's US-ASCII bytes are
 * then copied into the array from toByteArray(), starting just after the key-id bytes. A null
 * reference throws NullPointerException at seedRef.length(), inside the super call.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SecurityLevelKeyByRequestSeedRef extends AbstractSecondaryKey {

	private String seedRef;
	public SecurityLevelKeyByRequestSeedRef(String seedRef) {
		super
			( false
			, KeyId.KEY_MDX_SLV_SECONDARY_REQUEST_SEED_REF.getId()
			, seedRef.length()
			);
		this.seedRef = seedRef;
		byte[] keyData = seedRef.getBytes(StandardCharsets.US_ASCII);
		System.arraycopy
			( keyData, 0
			, this.toByteArray(), this.getKeyIdByteSize()
			, keyData.length
			);
	}
	
	/**
	 * Only a SecurityLevel is accepted; any other MdxObject type fails the cast with
	 * ClassCastException.
	 */
	public SecurityLevelKeyByRequestSeedRef(MdxObject mdxObject) {
		this(((SecurityLevel) mdxObject).getRequestSeedSf().getSeedRef().getId());
	}
	
	@Override
	protected String toStringEager() {
		return "SLV|"+seedRef;
	}
	
	public String getRequestSeedRef() {
		return seedRef;
	}
}
