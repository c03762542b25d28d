/*
 * Wraps one list of fixed-byte entries; the setter keeps the caller's list reference and the
 * getter returns it, so the list stays shared and reads null until set.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.FixedBytes;
import com.melbevan.etis.runtime.mdx.SecurityData;
import java.util.List;

/**
 * The MDX security data, as read from its element.
 */
public class SecurityDataImpl extends AbstractMdxObject implements SecurityData {

	private static final long serialVersionUID = 1L;

	private List<FixedBytes> fixedBytes;

	@Override
	public List<FixedBytes> getFixedBytes() {
		return fixedBytes;
	}

	@Override
	public void setFixedBytes(List<FixedBytes> fixedBytes) {
		this.fixedBytes = fixedBytes;
	}
}
