/*
 * Links one failure entry, named by its id, to a DtcFtb and to DtcContinuousParameters; DtcImpl
 * keeps a list of these. Each reference is held as given, with no copy, so the DtcFtb's failureRef
 * and the freeze-frame record reached through the continuous parameters are shared with whoever
 * set them.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcContinuousParameters;
import com.melbevan.etis.runtime.mdx.DtcFailureInfo;
import com.melbevan.etis.runtime.mdx.DtcFtb;

/**
 * The MDX dtc failure info, as read from its element.
 */
public class DtcFailureInfoImpl extends AbstractMdxObject implements DtcFailureInfo {

	private static final long serialVersionUID = 1L;

	private String id;

	private DtcFtb dtcFtb;

	private DtcContinuousParameters dtcContinuousParameters;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public DtcFtb getDtcFtb() {
		return dtcFtb;
	}

	@Override
	public void setDtcFtb(DtcFtb dtcFtb) {
		this.dtcFtb = dtcFtb;
	}

	@Override
	public DtcContinuousParameters getDtcContinuousParameters() {
		return dtcContinuousParameters;
	}

	@Override
	public void setDtcContinuousParameters(DtcContinuousParameters dtcContinuousParameters) {
		this.dtcContinuousParameters = dtcContinuousParameters;
	}
}
