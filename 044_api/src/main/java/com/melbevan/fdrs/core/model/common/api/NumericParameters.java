/*
 * Mutable numeric scaling data: a resolution of type T, an offset, units and a low/high range.
 * DiffUtils compares the doubles bitwise and the units by identity.
 */
package com.melbevan.fdrs.core.model.common.api;

import com.melbevan.etis.runtime.mdx.Units;

public interface NumericParameters<T extends Resolution> {
	T getResolution() ;
	void setResolution(T afResolution) ;

	double getOffset() ;
	void setOffset(double afOffset) ;

	Units getUnits() ;
	void setUnits(Units afUnits) ;

	double getRangeLow() ;
	void setRangeLow(double afRangeLow) ;

	double getRangeHigh() ;
	void setRangeHigh(double afRangeHigh) ;
	
}
