package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX dtc failure types supported.
 */
public interface DtcFailureTypesSupported extends MdxObject {

	List<DtcFailureType> getDtcFailureType();

	void setDtcFailureType(List<DtcFailureType> dtcFailureType);
}
