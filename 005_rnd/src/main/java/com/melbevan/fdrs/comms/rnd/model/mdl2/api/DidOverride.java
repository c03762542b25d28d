package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * <p>
 * Contains attributes that override those in the master DID list.
 * 
 * 
 */
public interface DidOverride
    extends Serializable
{

    /**
     * Gets the value of the mdxUid property.
     * 
     * 
     */
    String getMdxUid();

    /**
     * Gets the value of the size property.
     * 
     * 
     */
    BigInteger getSize();

    /**
     * Gets the value of the type property.
     * 
     * 
     */
    String getType();

}
