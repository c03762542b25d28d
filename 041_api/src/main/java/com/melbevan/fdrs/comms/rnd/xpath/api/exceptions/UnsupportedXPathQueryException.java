package com.melbevan.fdrs.comms.rnd.xpath.api.exceptions;

/**
 * Exception that is thrown if a particular query language is used that is not supported by the ResourceRetriever.
 *
 */
public class UnsupportedXPathQueryException extends XPathQueryException
{
    /**
     * Unique serialVersionUID
     */
    private static final long serialVersionUID = -4937551127919663334L;

    /**
     * Constructor 
     */
    public UnsupportedXPathQueryException()
    {
        // Callers that catch XPathQueryException also catch this subtype, which is why the
        // registry helpers declare only the base type in their throws clauses.
        super();
    }

    /**
     * Constructor
     * 
     * @param message The message of the exception
     */
    public UnsupportedXPathQueryException( String message )
    {
        // XPathQueryFactoryRegistryUtil passes the XPath query string here as the message, so the
        // message may be null.
        super( message );
    }

    /**
     * Constructor
     * 
     * @param message The message of the exception
     * @param cause The root cause
     */
    public UnsupportedXPathQueryException( String message, Throwable cause )
    {
        super( message, cause );
    }

    /**
     * Constructor
     * 
     * @param cause The root cause
     */
    public UnsupportedXPathQueryException( Throwable cause )
    {
        super( cause );
    }
}
