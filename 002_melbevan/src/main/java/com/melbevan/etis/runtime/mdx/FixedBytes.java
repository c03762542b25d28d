/*
 * Holds fixed bytes as a list of Short values, alongside an encrypted-bytes string and a single
 * SecurityLevel reference.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX fixed bytes.
 */
public interface FixedBytes extends MdxObject {

	String getEncryptedBytes();

	void setEncryptedBytes(String encryptedBytes);

	SecurityLevel getSecurityRefs();

	void setSecurityRefs(SecurityLevel securityRefs);

	List<Short> getFixedByte();

	void setFixedByte(List<Short> fixedByte);
}
