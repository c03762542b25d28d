/*
 * Describes one routine parameter by name, short name, description, id, byte size and an optional
 * SequenceOf bound of type T. Its sub fields come from SubFieldContainer.
 */
package com.melbevan.fdrs.core.model.common.api;

public interface RoutineParam<T extends SequenceOf> extends SubFieldContainer {

	String getName() ;
	void setName(String afName) ;

	String getShortname() ;
	void setShortname(String afShortname) ;

	String getDescription() ;
	void setDescription(String afDescription) ;

	long getByteSize() ;
	void setByteSize(long afByteSize) ;

	SequenceOf getSequenceOf() ;
	void setSequenceOf(T SequenceOf) ;

	String getId() ;
	void setId(String afId) ;
	
}
