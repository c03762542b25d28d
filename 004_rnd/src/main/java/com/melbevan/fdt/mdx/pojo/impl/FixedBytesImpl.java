/*
 * Holds a list of fixed byte values together with an encrypted form kept as a string and one
 * SecurityLevel reference. The three fields are set independently, and nothing here converts
 * between the string and the list.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.FixedBytes;
import com.melbevan.etis.runtime.mdx.SecurityLevel;
import java.util.List;

/**
 * The MDX fixed bytes, as read from its element.
 */
public class FixedBytesImpl extends AbstractMdxObject implements FixedBytes {

	private static final long serialVersionUID = 1L;

	private String encryptedBytes;

	private SecurityLevel securityRefs;

	/**
	 * Elements are boxed Short values, so the list may hold null entries.
	 */
	private List<Short> fixedByte;

	@Override
	public String getEncryptedBytes() {
		return encryptedBytes;
	}

	@Override
	public void setEncryptedBytes(String encryptedBytes) {
		this.encryptedBytes = encryptedBytes;
	}

	@Override
	public SecurityLevel getSecurityRefs() {
		return securityRefs;
	}

	@Override
	public void setSecurityRefs(SecurityLevel securityRefs) {
		this.securityRefs = securityRefs;
	}

	@Override
	public List<Short> getFixedByte() {
		return fixedByte;
	}

	@Override
	public void setFixedByte(List<Short> fixedByte) {
		this.fixedByte = fixedByte;
	}
}
