/*
 * Holds an MDX list of Dtc entries along with the supported status bits, failure types and
 * extended data records. It also implements the core model's DiagnosticTroubleCodes, typed on this
 * package's Dtc, so the same getDtc list serves both interfaces.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX diagnostic trouble codes.
 */
public interface DiagnosticTroubleCodes extends MdxObject, com.melbevan.fdrs.core.model.common.api.DiagnosticTroubleCodes<Dtc> {

	List<Dtc> getDtc();

	void setDtc(List<Dtc> dtc);

	DtcStatusBitsSupported getDtcStatusBitsSupported();

	void setDtcStatusBitsSupported(DtcStatusBitsSupported dtcStatusBitsSupported);

	DtcFailureTypesSupported getDtcFailureTypesSupported();

	void setDtcFailureTypesSupported(DtcFailureTypesSupported dtcFailureTypesSupported);

	DtcExtendedDataRecordsSupported getDtcExtendedDataRecordsSupported();

	void setDtcExtendedDataRecordsSupported(DtcExtendedDataRecordsSupported dtcExtendedDataRecordsSupported);
}
