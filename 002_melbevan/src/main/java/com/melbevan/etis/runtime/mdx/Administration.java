package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX administration: the ECU names and short names.
 */
public interface Administration extends MdxObject {

	List<EcuName> getEcuName();

	void setEcuName(List<EcuName> ecuName);

	List<EcuShortName> getShortname();

	void setShortname(List<EcuShortName> shortname);
}
