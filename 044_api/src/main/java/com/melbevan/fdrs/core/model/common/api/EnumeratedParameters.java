/*
 * Holds the enum members of a data definition; DiffUtils matches them regardless of order.
 */
package com.melbevan.fdrs.core.model.common.api;

import java.util.List;

public interface EnumeratedParameters {

	List<? extends EnumMember> getEnumMember() ;

}
