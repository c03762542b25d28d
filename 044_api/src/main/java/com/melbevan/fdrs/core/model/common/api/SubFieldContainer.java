/*
 * Common base for types that hold sub fields and a byte size; Did and RoutineParam both extend it.
 */
package com.melbevan.fdrs.core.model.common.api;

import java.util.List;

public interface SubFieldContainer {

	List<? extends SubField> getSubFields() ;

	long getByteSize() ;

}
