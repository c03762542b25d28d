package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * <p>
 * Provides the parameters related to ASCII elements, such as justification and fills.
 * 
 *
 */
public interface AsciiParameters
    extends Serializable
{

    /**
     * Gets the value of the justification property.
     * 
     * 
     */
    String getJustification();

    /**
     * Sets the value of the justification property.
     * 
     * 
     */
    void setJustification(String value);

    /**
     * Gets the value of the asciiFillValue property.
     * 
     * 
     */
    String getAsciiFillValue();

    /**
     * Sets the value of the asciiFillValue property.
     * 
     * 
     */
    void setAsciiFillValue(String value);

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
