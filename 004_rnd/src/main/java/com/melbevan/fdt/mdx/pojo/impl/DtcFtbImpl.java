/*
 * Points at a single DtcFailureType through failureRef. Because it holds an object reference
 * rather than an id, reading it needs no lookup, and it is null until set.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcFailureType;
import com.melbevan.etis.runtime.mdx.DtcFtb;

/**
 * The MDX dtc ftb, as read from its element.
 */
public class DtcFtbImpl extends AbstractMdxObject implements DtcFtb {

	private static final long serialVersionUID = 1L;

	private DtcFailureType failureRef;

	@Override
	public DtcFailureType getFailureRef() {
		return failureRef;
	}

	@Override
	public void setFailureRef(DtcFailureType failureRef) {
		this.failureRef = failureRef;
	}
}
