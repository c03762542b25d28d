/*
 * Points to one NegativeResponseCode object through nrcRef instead of copying its number or
 * description, so later changes to that object show through this reference.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.NegativeResponseCode;
import com.melbevan.etis.runtime.mdx.Nrc;

/**
 * The MDX nrc, as read from its element.
 */
public class NrcImpl extends AbstractMdxObject implements Nrc {

	private static final long serialVersionUID = 1L;

	private NegativeResponseCode nrcRef;

	@Override
	public NegativeResponseCode getNrcRef() {
		return nrcRef;
	}

	@Override
	public void setNrcRef(NegativeResponseCode nrcRef) {
		this.nrcRef = nrcRef;
	}
}
