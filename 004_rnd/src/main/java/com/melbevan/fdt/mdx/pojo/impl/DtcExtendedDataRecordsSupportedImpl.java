/*
 * Carries the list of extended data records that DiagnosticTroubleCodesImpl exposes as supported.
 * The list is stored and returned by reference, so the field stays null until
 * setDtcExtendedDataRecord is called, and an empty list is kept as empty rather than replaced.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcExtendedDataRecord;
import com.melbevan.etis.runtime.mdx.DtcExtendedDataRecordsSupported;
import java.util.List;

/**
 * The MDX dtc extended data records supported, as read from its element.
 */
public class DtcExtendedDataRecordsSupportedImpl extends AbstractMdxObject implements DtcExtendedDataRecordsSupported {

	private static final long serialVersionUID = 1L;

	private List<DtcExtendedDataRecord> dtcExtendedDataRecord;

	@Override
	public List<DtcExtendedDataRecord> getDtcExtendedDataRecord() {
		return dtcExtendedDataRecord;
	}

	@Override
	public void setDtcExtendedDataRecord(List<DtcExtendedDataRecord> dtcExtendedDataRecord) {
		this.dtcExtendedDataRecord = dtcExtendedDataRecord;
	}
}
