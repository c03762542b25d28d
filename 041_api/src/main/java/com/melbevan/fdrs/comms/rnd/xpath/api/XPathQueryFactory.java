package com.melbevan.fdrs.comms.rnd.xpath.api;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

/**
 * XPathQueryFactory implementations are responsible for determining if they can support an XPath Query on a ResourceRetriever
 * and for creating an XPathQuery to do so. XPathQueryFactory implementations are matched to a ResourceRetriever based either on a
 * compatibilityHint or isSupported as detailed in the description for ResourceRetriever. If a compatibilityHint is specified,
 * then the XPathQueryFactory should be able to use the compatibilityHint effectively to perform XPath queries. If they cannot
 * then it is recommended to both log a warning and make a best effort to resolve the XPath query not using the compatibilityHint.
 *
 */
public interface XPathQueryFactory
{
    /**
     * Gets the ID of this factory.
     * 
     * @return The ID. 
     */
    public String getId();

    /**
     * Returns the priority of this XPath query factory. A lower priority value will cause this factory to be 
     * preferred over other factories for a given resource retriever. Valid priority values are non-negative integers, 
     * with the highest priority being zero.
     *  
     * @return The priority (>= 0). Lower priority values will be preferred over higher priority values.
     */
    public int getPriority();
    
    /**
     * Indicates whether or not this implementation supports XPath queries against a given ResourceRetriever.  The purpose
     * of this method is to allow this XPath query factory to match itself against a given ResourceRetriever and, if found
     * to be a match, create an XPathQuery for the ResourceRetriever.  Another use-case is that of a registry that
     * accepts ResourceRetriever implementations from various other systems and the registry wishes to match a new incoming
     * ResourceRetriever with XPath query factories that can be registered.
     * <p>
     * If the xPathQuery is not null then this will only match against the ResourceRetriever if the XPathQuery can be supported
     * by the ResourceRetriever. If the xPathQuery is null, then this will match based merely on whether the ResourceRetriever
     * can be queried by XPath.
     * <p>
     * This will return true the given resourceRetriever supports [XPath] queries and, if xPathQuery is not null, if the
     * XPathQuery can be supported by the ResourceRetriever.
     * 
     * @param resourceRetriever The ResourceRetriever to match this XPath query factory against. It should be assumed that
     * this does not modify the ResourceRetriever. If the ResourceRetriever is null, then it is assumed there is very little
     * this XPath query factory can do with it, so false will be returned.
     * @param xPathQuery The XPath query. If not null then this will only match against the ResourceRetriever if the XPathQuery
     * can be supported by the ResourceRetriever. If the xPathQuery is null or empty, then this will match based merely on 
     * whether the ResourceRetriever can be queried by XPath. If this is not null or empty then it is up to the caller to check 
     * whether the syntax of the XPath query is valid.
     * @return true If this XPath query factory can use the ResourceRetriever to query the resource(s) using the XPath query if
     * specified. 
     */
    public boolean isSupported( final ResourceRetriever resourceRetriever, final String xPathQuery );
 
    /**
     * Creates an XPathQuery for a given resource retriever and XPath query. Note that to determine
     * if XPath queries are supported by the ResourceRetriever in general, isSupported should be called with a null XPath query,
     * but before calling this one.
     * 
     * @param resourceRetriever The resource retriever. Typically this should be a valid ResourceRetriever for which 
     * isSupported returns true. It should be assumed that this does not modify the ResourceRetriever. This may not be null.
     * @param xPathQuery The XPath query. Typically this should be a valid XPath query for the ResourceRetriever for which 
     * isSupported returns true. This may not be null, but it is up to the caller to check whether the syntax of the 
     * XPathQuery is valid.
     * @param <R> The type of the XPath query value that will be returned by the XPathQuery executor.
     * 
     * @return The XPathQuery. This may not be null, although implementations could throw exceptions in some error scenarios.
     */
    public <R> XPathQuery<R> createXPathQuery( final ResourceRetriever resourceRetriever, final String xPathQuery );
}
