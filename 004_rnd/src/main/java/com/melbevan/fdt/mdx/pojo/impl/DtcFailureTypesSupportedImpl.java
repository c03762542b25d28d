/*
 * Carries the list of failure types that DiagnosticTroubleCodesImpl exposes as supported.
 * getDtcFailureType returns the very list given to setDtcFailureType, or null before that call, so
 * changes made through either reference are seen by both.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcFailureType;
import com.melbevan.etis.runtime.mdx.DtcFailureTypesSupported;
import java.util.List;

/**
 * The MDX dtc failure types supported, as read from its element.
 */
public class DtcFailureTypesSupportedImpl extends AbstractMdxObject implements DtcFailureTypesSupported {

	private static final long serialVersionUID = 1L;

	private List<DtcFailureType> dtcFailureType;

	@Override
	public List<DtcFailureType> getDtcFailureType() {
		return dtcFailureType;
	}

	@Override
	public void setDtcFailureType(List<DtcFailureType> dtcFailureType) {
		this.dtcFailureType = dtcFailureType;
	}
}
