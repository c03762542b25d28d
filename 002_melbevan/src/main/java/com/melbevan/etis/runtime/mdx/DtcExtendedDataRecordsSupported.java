package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX dtc extended data records supported.
 */
public interface DtcExtendedDataRecordsSupported extends MdxObject {

	List<DtcExtendedDataRecord> getDtcExtendedDataRecord();

	void setDtcExtendedDataRecord(List<DtcExtendedDataRecord> dtcExtendedDataRecord);
}
