/*
 * Serializable numeric-converter entry with a BigInteger numerator and denominator, a float
 * offset, float low and high range bounds, a units string and a BigInteger id.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.math.BigInteger;

public interface NumParameter extends Serializable     {

    BigInteger getDenominator();

    BigInteger getNumerator();

    float getOffset();

    String getUnits();

    float getRangeLow();

    float getRangeHigh();

    BigInteger getId();

}
