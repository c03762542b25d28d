/*
 * Holds a resolution as a numerator and denominator pair of BigInteger values, each with a setter.
 * The hash covers both values, and equality is handed to DiffUtils.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Resolution;
import com.melbevan.fdrs.core.model.common.api.util.DiffUtils;

import java.math.BigInteger;

public class ResolutionImpl implements Resolution {
	private static final long serialVersionUID = -572387635419014585L;
	private BigInteger denominator;
	private BigInteger numerator;

	public BigInteger getDenominator() {
		return denominator;
	}


	public void setDenominator(BigInteger denominator) {
		this.denominator = denominator;
	}


	public BigInteger getNumerator() {
		return numerator;
	}


	public void setNumerator(BigInteger numerator) {
		this.numerator = numerator;
	}


	/**
	 * Hash Code for ResolutionImpl
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The setters accept null, which the hash maps to 0. With both values null the result is
		// 31*1+0 = 31, then 31*31+0 = 961.
		result = prime * result + ((denominator == null) ? 0 : denominator.hashCode());
		result = prime * result + ((numerator == null) ? 0 : numerator.hashCode());
		return result;
	}

	/**
	 * Equals for ResolutionImpl
	 */
	@Override
	public boolean equals(Object obj) {
		return DiffUtils.equalResolution(this, obj);
	}
}
