/*
 * Carries the list of status bits that DiagnosticTroubleCodesImpl exposes as supported. The list
 * is stored and returned as the same List reference with no copy, and is null until
 * setDtcStatusBit is called.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcStatusBit;
import com.melbevan.etis.runtime.mdx.DtcStatusBitsSupported;
import java.util.List;

/**
 * The MDX dtc status bits supported, as read from its element.
 */
public class DtcStatusBitsSupportedImpl extends AbstractMdxObject implements DtcStatusBitsSupported {

	private static final long serialVersionUID = 1L;

	private List<DtcStatusBit> dtcStatusBit;

	@Override
	public List<DtcStatusBit> getDtcStatusBit() {
		return dtcStatusBit;
	}

	@Override
	public void setDtcStatusBit(List<DtcStatusBit> dtcStatusBit) {
		this.dtcStatusBit = dtcStatusBit;
	}
}
