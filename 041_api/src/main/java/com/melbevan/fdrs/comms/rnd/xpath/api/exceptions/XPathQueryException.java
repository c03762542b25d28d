package com.melbevan.fdrs.comms.rnd.xpath.api.exceptions;

import com.melbevan.fdrs.comms.rnd.core.exceptions.RuntimeNetworkDataException;

/**
 * Exception that is thrown if an error occurs during the execution of an XPathQuery
 *  
 */
public class XPathQueryException extends RuntimeNetworkDataException
{
    /**
     * Unique serial version UID
     */
    private static final long serialVersionUID = -1686686632618374148L;

    /**
     * Constructor
     */
    public XPathQueryException()
    {
        super();
    }

    /**
     * Constructor
     * 
     * @param message The exception message
     */
    public XPathQueryException( String message )
    {
        // XPathQueryFactoryRegistryUtil throws this type directly when a factory ID cannot be
        // resolved. Unsupported queries use the UnsupportedXPathQueryException subtype instead.
        super( message );
    }

    /**
     * Constructor
     * 
     * @param message The exception message
     * @param cause The root cause
     */
    public XPathQueryException( String message, Throwable cause )
    {
        super( message, cause );
    }

    /**
     * Constructor
     * 
     * @param cause The root cause.
     */
    public XPathQueryException( Throwable cause )
    {
        super( cause );
    }
}
