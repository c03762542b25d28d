package com.melbevan.fdrs.comms.rnd.xpath.api.reg;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.api.exceptions.UnsupportedXPathQueryException;
import com.melbevan.fdrs.comms.rnd.xpath.api.exceptions.XPathQueryException;

/**
 * Entry point into the Query Factory Registry
 *
 */
public final class XPathQueryFactoryRegistryUtil
{

    /**
     * Private constructor
     */
    private XPathQueryFactoryRegistryUtil()
    {
        
    }
    
    /**
     * Gets the first registered factory that supports the resource retriever and XPath query.
     * 
     * @param resourceRetriever The resource retriever
     * @param xPathQuery The XPath query
     * @return The matching factory, never null
     * @throws XPathQueryException if no factory supports the query or the registry is unavailable
     */
    public static XPathQueryFactory getXPathQueryFactory( 
            final ResourceRetriever resourceRetriever, final String xPathQuery ) 
                    throws XPathQueryException
    {
        // getSingleton creates the registry if none exists, so lookups work outside a container
        // but see only factories bound to that instance.
        XPathQueryFactoryRegistry xpqfr = XPathQueryFactoryRegistry.getSingleton();
        if ( xpqfr != null )
        {
            XPathQueryFactory xpqf = xpqfr.getXPathQueryFactory( resourceRetriever, xPathQuery );
            if ( xpqf != null )
            {
                return xpqf;
            }
            
            // Reached when no registered factory accepts the pair. The query string becomes the
            // exception message and may be null.
            throw new UnsupportedXPathQueryException( xPathQuery );
        }
        
        throw new XPathQueryException( "Could not retrieve XPathQueryFactoryRegistry" );
    }
    
    /**
     * Gets a registered factory by its ID.
     * 
     * @param xPathQueryFactoryId The ID of the factory
     * @return The factory, never null
     * @throws XPathQueryException if no factory has the ID or the registry is unavailable
     */
    public static XPathQueryFactory getXPathQueryFactory( final String xPathQueryFactoryId ) 
                    throws XPathQueryException
    {
        XPathQueryFactoryRegistry xpqfr = XPathQueryFactoryRegistry.getSingleton();
        if ( xpqfr != null )
        {
            XPathQueryFactory xpqf = xpqfr.getXPathQueryFactory( xPathQueryFactoryId );
            if ( xpqf == null )
            {
                throw new XPathQueryException( "Could not retrieve factory for ID=" + xPathQueryFactoryId );
            }
            
            return xpqf;
        }
        
        throw new XPathQueryException( "Could not retrieve XPathQueryFactoryRegistry" );
    }
    
    /**
     * Creates an XPath query using the first registered factory that supports it.
     * 
     * @param <R> The type of the query result
     * @param resourceRetriever The resource retriever
     * @param xPathQuery The XPath query
     * @return The XPath query, never null
     * @throws XPathQueryException if the query is unsupported or the registry is unavailable
     */
    public static <R> XPathQuery<R> createXPathQuery( 
            final ResourceRetriever resourceRetriever, final String xPathQuery ) 
                    throws XPathQueryException
    {
        XPathQueryFactoryRegistry xpqfr = XPathQueryFactoryRegistry.getSingleton();
        if ( xpqfr != null )
        {
            XPathQueryFactory xpqf = xpqfr.getXPathQueryFactory( resourceRetriever, xPathQuery );
            if ( xpqf != null )
            {
                // The factory chosen here has already returned true from isSupported for this same
                // retriever and query.
                XPathQuery<R> xpq = xpqf.createXPathQuery( resourceRetriever, xPathQuery );
                if ( xpq != null )
                {
                    return xpq;
                }
            }
            
            // Thrown both when no factory matched and when the matching factory returned null.
            throw new UnsupportedXPathQueryException( xPathQuery );
        }
        
        throw new XPathQueryException( "Could not retrieve XPathQueryFactoryRegistry" );
    }
    
    /**
     * Creates an XPath query using the factory registered under the given ID.
     * 
     * @param <R> The type of the query result
     * @param xPathQueryFactoryId The ID of the factory
     * @param resourceRetriever The resource retriever
     * @param xPathQuery The XPath query
     * @return The XPath query, never null
     * @throws XPathQueryException if the factory is not found, the query is unsupported or the registry is unavailable
     */
    public static <R> XPathQuery<R> getXPathQueryFactory( 
            final String xPathQueryFactoryId, 
            final ResourceRetriever resourceRetriever, final String xPathQuery ) 
                    throws XPathQueryException
    {
        XPathQueryFactoryRegistry xpqfr = XPathQueryFactoryRegistry.getSingleton();
        if ( xpqfr != null )
        {
            // This uses the throwing lookup, so an unknown ID surfaces as XPathQueryException
            // rather than UnsupportedXPathQueryException. The factory is picked by ID alone, and
            // isSupported is not consulted.
            XPathQueryFactory xpqf = getXPathQueryFactory( xPathQueryFactoryId );
            if ( xpqf != null )
            {
                XPathQuery<R> xpq = xpqf.createXPathQuery( resourceRetriever, xPathQuery );
                if ( xpq != null )
                {
                    return xpq;
                }
            }
            
            // Reached when the factory found by ID returned null from createXPathQuery.
            throw new UnsupportedXPathQueryException( xPathQuery );
        }
        
        throw new XPathQueryException( "Could not retrieve XPathQueryFactoryRegistry" );
    }
}
