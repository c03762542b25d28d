package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import com.melbevan.fdrs.masterlists.Command;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * Provides a collection of commands specific to this Module.
 * 
 * 
 */
public interface Commands
    extends Serializable
{

    /**
     * Gets the value of the command property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the command property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCommand().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Command }
     * 
     * 
     */
    List<Command> getCommand();

}
