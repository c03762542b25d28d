package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * Provides a collection of converters specific to this module.
 * 
 * 
 */
public interface Converters
    extends Serializable
{

    /**
     * Gets the value of the converter property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the converter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConverter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Converter }
     * 
     * 
     */
    List<Converter> getConverter();

}
