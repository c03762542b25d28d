package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * Provides a collection of DIDs specific to this module.
 * 
 * 
 */
public interface Dids
    extends Serializable
{

    /**
     * Gets the value of the did property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the did property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Did }
     * 
     * 
     */
    List<Did> getDid();

}
