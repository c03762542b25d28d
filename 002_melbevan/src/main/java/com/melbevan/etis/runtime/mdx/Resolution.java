/*
 * Holds a numerator and a denominator as BigInteger, so neither is limited to 64 bits; it also
 * extends the common api Resolution.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX resolution.
 */
public interface Resolution extends MdxObject, com.melbevan.fdrs.core.model.common.api.Resolution {

	java.math.BigInteger getNumerator();

	void setNumerator(java.math.BigInteger numerator);

	java.math.BigInteger getDenominator();

	void setDenominator(java.math.BigInteger denominator);
}
