package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * <p>
 * Provides the value and description for an enumerated value.
 * 
 * 
 */
public interface EnumParameter
    extends Serializable
{

    /**
     * Gets the value of the value property.
     * 
     * 
     */
    String getValue();

    /**
     * Sets the value of the value property.
     * 
     * 
     */
    void setValue(String value);

    /**
     * Gets the value of the description property.
     * 
     * 
     */
    String getDescription();

    /**
     * Sets the value of the description property.
     * 
     * 
     */
    void setDescription(String value);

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

    /**
     * Gets the value of the descriptionTranslationKey property.
     * 
     * 
     */
    String getDescriptionTranslationKey();

    /**
     * Sets the value of the descriptionTranslationKey property.
     * 
     * 
     */
    void setDescriptionTranslationKey(String value);

}
