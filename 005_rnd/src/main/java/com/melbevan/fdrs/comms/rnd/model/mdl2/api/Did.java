package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

/**
 * <p>
 * Defines a DID.
 * 
 * 
 */
public interface Did
    extends Serializable
{

    /**
     * Gets the value of the id property.
     * 
     * 
     */
    String getId();

    /**
     * Sets the value of the id property.
     * 
     * 
     */
    void setId(String value);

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
     * Gets the value of the size property.
     * 
     * 
     */
    BigInteger getSize();

    /**
     * Sets the value of the size property.
     * 
     * 
     */
    void setSize(BigInteger value);

    /**
     * Gets the value of the didOverrides property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DidOverride }
     * 
     * 
     */
    List<DidOverride> getDidOverrides();

    /**
     * Unlike the live-list getters elsewhere in this package, the override list can also be
     * replaced as a whole here.
     */
    void setDidOverrides(List<DidOverride> didOverrides);

    /**
     * Signal types likewise have a setter, so callers may supply a whole list rather than only add
     * to one.
     */
    void setSignalTypes(List<SignalType> signalTypes);

    List<SignalType> getSignalTypes();

}
