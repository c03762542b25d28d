package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import java.io.Serializable;

/**
 * <p>
 * The root element of a master DID list.
 * 
 * 
 */
public interface MasterDidList2
    extends Serializable
{

    /**
     * Gets the value of the dids property.
     * 
     * @return
     *     possible object is
     *     {@link Dids }
     *     
     */
    Dids getDids();

    /**
     * Sets the value of the dids property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dids }
     *     
     */
    void setDids(Dids value);

    /**
     * Gets the value of the converters property.
     * 
     * @return
     *     possible object is
     *     {@link Converters }
     *     
     */
    Converters getConverters();

    /**
     * Sets the value of the converters property.
     * 
     * @param value
     *     allowed object is
     *     {@link Converters }
     *     
     */
    void setConverters(Converters value);

    /**
     * Gets the value of the signals property.
     * 
     * @return
     *     possible object is
     *     {@link Signals }
     *     
     */
    Signals getSignals();

    /**
     * Sets the value of the signals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Signals }
     *     
     */
    void setSignals(Signals value);

    /**
     * Gets the value of the commands property.
     * 
     * @return
     *     possible object is
     *     {@link Commands }
     *     
     */
    Commands getCommands();

    /**
     * Sets the value of the commands property.
     * 
     * @param value
     *     allowed object is
     *     {@link Commands }
     *     
     */
    void setCommands(Commands value);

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

}
