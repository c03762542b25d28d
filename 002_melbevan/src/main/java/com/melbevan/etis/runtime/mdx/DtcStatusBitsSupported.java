package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX dtc status bits supported.
 */
public interface DtcStatusBitsSupported extends MdxObject {

	List<DtcStatusBit> getDtcStatusBit();

	void setDtcStatusBit(List<DtcStatusBit> dtcStatusBit);
}
