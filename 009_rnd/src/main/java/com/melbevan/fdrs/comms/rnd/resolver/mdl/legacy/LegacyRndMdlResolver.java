/*
 * Resolves XPath queries against one MDL resource, named by a URI, and caches each result list
 * under its XPath string for six minutes, keeping at most 256 entries. resolveList first checks
 * the cache. On a miss it opens the resource retriever through getResource if it is not already
 * open, builds a query from the XPath, and runs it. It then always returns and caches a list,
 * which is empty when nothing was found. resolveInstance takes the first element of that list.
 * close and clearAndCloseResourceCaches drop the retriever, and the next lookup that misses the
 * cache reopens it.
 */
package com.melbevan.fdrs.comms.rnd.resolver.mdl.legacy;

import com.melbevan.etis.runtime.mdl.resolver.MdlResolutionException;
import com.melbevan.etis.runtime.mdl.resolver.MdlResolver;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.resolver.api.exceptions.ResolutionException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.api.exceptions.XPathQueryException;
import com.melbevan.fdrs.comms.rnd.xpath.api.reg.XPathQueryFactoryRegistryUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.cache2k.Cache;
import org.cache2k.Cache2kBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LegacyRndMdlResolver implements MdlResolver {

    /** Logger */
    private static final Logger LOG = LoggerFactory.getLogger(LegacyRndMdlResolver.class);
    /**
     * Shared by all resolvers so that each cache gets a distinct name, even when two URIs end in
     * the same file name.
     */
    private static final AtomicInteger CACHE_SEQ = new AtomicInteger();
    
    /** The cache for the MDL */
    private final Cache<String, Object> mdlObjectCache;

    /** The mdl file URI */
    private final URI uri;
    
    /** The resources */
    private ResourceRetriever res;

    /**
     * Constructor
     *
     * @param uri The mdl file URI
     */
    public LegacyRndMdlResolver(final URI uri) {

        this.uri = uri;
        // Starts unopened; getResource opens the retriever on first use and close() resets it to
        // null.
        this.res = null;
        
        this.mdlObjectCache = Cache2kBuilder.forUnknownTypes().name("RndMdl@" + uri.getPath().substring(uri.getPath().lastIndexOf( "/" ) + 1, uri.getPath().length()) + "-" + CACHE_SEQ.incrementAndGet()).entryCapacity(256).expireAfterWrite(6, TimeUnit.MINUTES).build();
    }

    /**
     * Get the Resource Manager for this resolver
     *
     * @return Our resource manager
     * @throws ResolutionException When we can't find/open the mdl file
     */
    public ResourceRetriever getResource() throws ResolutionException {
        
        // Open the resources lazily (only once, unless close() is called)
        if (res == null) {
            
            try {
                res = ResourceManagerRegistryUtil.getManagedResourceRetriever(uri);
            }
            catch (ResourceException e) {
                // A failure is reported as a ResolutionException naming the URI, and res stays
                // null, so the next call tries to open the resource again.
                throw new ResolutionException(uri, "Unable to open RND=" + uri);
            }
        }
        
        return res;
    }

    /**
     * Clears our object cache and closes the managed resource
     */
    public void clearAndCloseResourceCaches() {
        
        if (mdlObjectCache != null) {
            LOG.info("Clear cache for " + mdlObjectCache);
            mdlObjectCache.clear();
            // Clearing happens before closing, so no cached result outlives the resource it came
            // from.
            close();
        }
    }

    /**
     * Resolve a query, identified by xPath
     *
     * @param xPath The XPath of the query
     * @param mdlClass The class to look for */
    @SuppressWarnings("unchecked")
    public <T> List<T> resolveList(Class<T> mdlClass, String xPath) throws MdlResolutionException {

        // Check the cache
        Object res = mdlObjectCache.get(xPath);
        // The local res shadows the resource field; it holds the cached result list, not the
        // retriever.
        if (res != null) {
            return (List<T>) res;
        } else {
            try {
                // Try and find the query
                final XPathQuery xPathQuery = XPathQueryFactoryRegistryUtil.createXPathQuery(getResource(), xPath);
                if (xPathQuery == null) {
                    LOG.debug(xPath);
                    throw new MdlResolutionException(uri, "Unable to resolve. Unsupported XPath query=" + xPath + " for class=" + mdlClass.getName());
                }

                // Execute the query
                List<T> resultList = null;
                // Multi-valued queries already return a list; a single result is wrapped in a
                // one-element list, and a null result becomes null here.
                if (xPathQuery.allowsMultiple()) {
                    resultList = (List<T>) xPathQuery.execute();
                } else {
                    resultList = new ArrayList<T>();
                    T queryResult = (T) xPathQuery.execute();
                    if (queryResult == null) {
                        resultList = null;
                    } else {
                        resultList.add(queryResult);
                    }
                }

                // A null result is replaced by an empty list and cached, so a repeated miss for
                // the same XPath does not run the query again until the entry expires.
                if (resultList == null) {
                    LOG.debug("Unable to resolve XPath query=" + xPath + " for class=" + mdlClass.getName());
                    resultList = new ArrayList<T>();
                } 

                mdlObjectCache.put(xPath, resultList);
                return resultList;
            } catch (QueryException | XPathQueryException | ResolutionException e) {
                // Query, XPath and resource-opening failures all surface as
                // MdlResolutionException, and nothing is cached for that XPath.
                throw new MdlResolutionException(uri, e);
            }
        }
    }

    @Override
    public boolean isAllResolvable( Class<? extends AbstractMasterlistObject> mdxClass ) {
        // Reports every masterlist class as resolvable, whatever class is passed.
        return true;
    }

    @Override
    public <T> T resolveInstance(Class<T> mdlClass, String xPath) throws MdlResolutionException {

        // Relies on resolveList never returning null; an empty list means no match and leads to
        // the exception below.
        List<T> results = resolveList(mdlClass, xPath);
        if (results.size() > 0) {
            return results.get(0);
        } else {
            throw new MdlResolutionException(uri, "No instance of " + mdlClass.getSimpleName() + " found for query=" + xPath + " in " + resourceName());
        }
    }

    /**
     * Returns the name of the resource we are working in.
     *
     * @return The resource name
     */
    protected String resourceName() {
        
        return uri.toString();
    }

    @Override
    public void close() {
        
        if (res != null) {
            try {
                ResourceManagerRegistryUtil.closeManagedResource(res);
            } catch (ResourceException e) {
                // A failure to close is only printed, and res is still set to null afterwards, so
                // a later getResource opens a fresh retriever.
                e.printStackTrace();
            }
            res = null;
        }
    }
}
