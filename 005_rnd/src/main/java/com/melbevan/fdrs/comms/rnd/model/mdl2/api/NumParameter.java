package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * <p>
 * Provides the parameters related to numeric elements, such as numerator, offset and units.
 * 
 * 
 */
public interface NumParameter
    extends Serializable
{

    /**
     * Gets the value of the denominator property.
     * 
     * 
     */
    BigInteger getDenominator();

    /**
     * Sets the value of the denominator property.
     * 
     * 
     */
    void setDenominator(BigInteger value);

    /**
     * Gets the value of the numerator property.
     * 
     * 
     */
    BigInteger getNumerator();

    /**
     * Sets the value of the numerator property.
     * 
     * 
     */
    void setNumerator(BigInteger value);

    /**
     * Gets the value of the offset property.
     * 
     * 
     */
    float getOffset();

    /**
     * Sets the value of the offset property.
     * 
     * 
     */
    void setOffset(float value);

    /**
     * Gets the value of the units property.
     * 
     * 
     */
    String getUnits();

    /**
     * Sets the value of the units property.
     * 
     * 
     */
    void setUnits(String value);

    /**
     * Gets the value of the rangeLow property.
     * 
     * 
     */
    float getRangeLow();

    /**
     * Sets the value of the rangeLow property.
     * 
     * 
     */
    void setRangeLow(float value);

    /**
     * Gets the value of the rangeHigh property.
     * 
     * 
     */
    float getRangeHigh();

    /**
     * Sets the value of the rangeHigh property.
     * 
     * 
     */
    void setRangeHigh(float value);

    /**
     * Gets the value of the id property.
     * 
     * 
     */
    BigInteger getId();

    /**
     * Sets the value of the id property.
     * 
     * 
     */
    void setId(BigInteger value);

}
