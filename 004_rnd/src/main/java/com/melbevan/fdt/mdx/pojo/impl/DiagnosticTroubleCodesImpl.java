/*
 * Holds the trouble-code part of the model: a list of Dtc entries plus three single objects for
 * the supported status bits, failure types and extended data records. Each setter only assigns its
 * field and each getter returns it as stored. The four values are therefore independent, can be
 * set in any order, and stay null until set.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DiagnosticTroubleCodes;
import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.DtcExtendedDataRecordsSupported;
import com.melbevan.etis.runtime.mdx.DtcFailureTypesSupported;
import com.melbevan.etis.runtime.mdx.DtcStatusBitsSupported;
import java.util.List;

/**
 * The MDX diagnostic trouble codes, as read from its element.
 */
public class DiagnosticTroubleCodesImpl extends AbstractMdxObject implements DiagnosticTroubleCodes {

	private static final long serialVersionUID = 1L;

	/**
	 * The same List object the caller passed to setDtc, so adding to or removing from it elsewhere
	 * changes what getDtc returns.
	 */
	private List<Dtc> dtc;

	private DtcStatusBitsSupported dtcStatusBitsSupported;

	private DtcFailureTypesSupported dtcFailureTypesSupported;

	private DtcExtendedDataRecordsSupported dtcExtendedDataRecordsSupported;

	@Override
	public List<Dtc> getDtc() {
		return dtc;
	}

	@Override
	public void setDtc(List<Dtc> dtc) {
		this.dtc = dtc;
	}

	@Override
	public DtcStatusBitsSupported getDtcStatusBitsSupported() {
		return dtcStatusBitsSupported;
	}

	@Override
	public void setDtcStatusBitsSupported(DtcStatusBitsSupported dtcStatusBitsSupported) {
		this.dtcStatusBitsSupported = dtcStatusBitsSupported;
	}

	@Override
	public DtcFailureTypesSupported getDtcFailureTypesSupported() {
		return dtcFailureTypesSupported;
	}

	@Override
	public void setDtcFailureTypesSupported(DtcFailureTypesSupported dtcFailureTypesSupported) {
		this.dtcFailureTypesSupported = dtcFailureTypesSupported;
	}

	@Override
	public DtcExtendedDataRecordsSupported getDtcExtendedDataRecordsSupported() {
		return dtcExtendedDataRecordsSupported;
	}

	@Override
	public void setDtcExtendedDataRecordsSupported(DtcExtendedDataRecordsSupported dtcExtendedDataRecordsSupported) {
		this.dtcExtendedDataRecordsSupported = dtcExtendedDataRecordsSupported;
	}
}
