package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import com.melbevan.fdrs.masterlists.Signal;

import java.math.BigInteger;

/**
 * <p>
 * Provides signal specific to this module.
 * 
 * 
 */
public interface SignalType extends Signal {

    /**
     * Gets the value of the type property.
     * 
     * 
     */
    String getType();

    /**
     * Sets the value of the type property.
     * 
     * 
     */
    void setType(String value);

    /**
     * Gets the value of the converterId property.
     * 
     * 
     */
    BigInteger getConverterId();

    /**
     * Sets the value of the converterId property.
     * 
     * 
     */
    void setConverterId(BigInteger value);

}
