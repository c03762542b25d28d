/*
 * Holds a numerator and a denominator as BigInteger values, stored and returned as given with no
 * reduction or division; NumericParametersImpl refers to a Resolution.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Resolution;

/**
 * The MDX resolution, as read from its element.
 */
public class ResolutionImpl extends AbstractMdxObject implements Resolution {

	private static final long serialVersionUID = 1L;

	private java.math.BigInteger numerator;

	/**
	 * Null until set; nothing here rejects zero or reduces the pair, so 4 over 8 stays 4 over 8.
	 */
	private java.math.BigInteger denominator;

	@Override
	public java.math.BigInteger getNumerator() {
		return numerator;
	}

	@Override
	public void setNumerator(java.math.BigInteger numerator) {
		this.numerator = numerator;
	}

	@Override
	public java.math.BigInteger getDenominator() {
		return denominator;
	}

	@Override
	public void setDenominator(java.math.BigInteger denominator) {
		this.denominator = denominator;
	}
}
