/*
 * Wraps a single FreezeFrameRecordData object, stored and returned as the same reference with no
 * copy, and null until setFreezeFrameRecordData is called. DtcFailureInfoImpl holds one of these,
 * so the chain runs from a failure entry to its freeze-frame record.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcContinuousParameters;
import com.melbevan.etis.runtime.mdx.FreezeFrameRecordData;

/**
 * The MDX dtc continuous parameters, as read from its element.
 */
public class DtcContinuousParametersImpl extends AbstractMdxObject implements DtcContinuousParameters {

	private static final long serialVersionUID = 1L;

	private FreezeFrameRecordData freezeFrameRecordData;

	@Override
	public FreezeFrameRecordData getFreezeFrameRecordData() {
		return freezeFrameRecordData;
	}

	@Override
	public void setFreezeFrameRecordData(FreezeFrameRecordData freezeFrameRecordData) {
		this.freezeFrameRecordData = freezeFrameRecordData;
	}
}
