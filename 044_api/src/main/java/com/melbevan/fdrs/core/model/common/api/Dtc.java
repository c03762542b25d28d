package com.melbevan.fdrs.core.model.common.api;

/**
 * Immutable object to hold dtc information retrieved from the MDX.
 */
public interface Dtc {
	/**
	 * Numeric trouble code, paired with a readable description.
	 */
	int getNumber() ;

	String getDescription() ;
}
