/*
 * Holds a resolution as a BigInteger numerator and denominator; DiffUtils allows either one to be
 * null.
 */
package com.melbevan.fdrs.core.model.common.api;

import java.math.BigInteger;

public interface Resolution {
	BigInteger getDenominator() ;
	void setDenominator(BigInteger afDenominator) ;

	BigInteger getNumerator() ;
	void setNumerator(BigInteger afNumerator) ;

}
