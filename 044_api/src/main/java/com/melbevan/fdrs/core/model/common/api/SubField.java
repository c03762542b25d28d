/*
 * Describes a field by a least-to-most significant bit range, with names, a description and its
 * data definitions.
 */
package com.melbevan.fdrs.core.model.common.api;

import java.util.List;

public interface SubField {

	String getName() ;

	String getShortname() ;

	String getDescription() ;

	List<? extends DataDefinition> getDataDefinition() ;

	long getLeastSigBit() ;

	long getMostSigBit() ;

}
