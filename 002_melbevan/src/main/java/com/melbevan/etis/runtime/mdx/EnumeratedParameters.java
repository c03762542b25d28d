/*
 * Holds the list of EnumMember entries for an enumerated did and extends the common api
 * EnumeratedParameters.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX enumerated parameters.
 */
public interface EnumeratedParameters extends MdxObject, com.melbevan.fdrs.core.model.common.api.EnumeratedParameters {

	List<EnumMember> getEnumMember();

	void setEnumMember(List<EnumMember> enumMember);
}
