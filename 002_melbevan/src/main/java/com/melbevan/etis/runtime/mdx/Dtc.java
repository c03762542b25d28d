/*
 * Describes one diagnostic trouble code by id, number and description. It extends the common api
 * Dtc and holds a list of DtcFailureInfo entries.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX dtc.
 */
public interface Dtc extends MdxObject, com.melbevan.fdrs.core.model.common.api.Dtc {

	String getId();

	void setId(String id);

	int getNumber();

	void setNumber(int number);

	String getDescription();

	void setDescription(String description);

	List<DtcFailureInfo> getDtcFailureInfo();

	void setDtcFailureInfo(List<DtcFailureInfo> dtcFailureInfo);
}
