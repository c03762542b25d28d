/*
 * A mutable pair of a long enum value and its description; DiffUtils compares both.
 */
package com.melbevan.fdrs.core.model.common.api;

public interface EnumMember {
	long getEnumValue() ;
	void setEnumValue(long afEnumValue) ;

	String getDescription() ;
	void setDescription(String afDescription) ;
	
}
