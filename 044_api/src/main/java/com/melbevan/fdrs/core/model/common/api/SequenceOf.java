/*
 * Holds a minimum and a maximum sequence count as longs, both settable.
 */
package com.melbevan.fdrs.core.model.common.api;

public interface SequenceOf {

	long getSequenceMin() ;
	void setSequenceMin(long sequenceMin) ;
	
	long getSequenceMax() ;
	void setSequenceMax(long sequenceMax) ;
	
}
