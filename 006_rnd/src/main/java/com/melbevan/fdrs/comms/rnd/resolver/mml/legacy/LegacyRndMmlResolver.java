/*
 * Resolves MML XPath queries against one resource URI, returns the matches as lists or single
 * objects, and caches each query's results. The resource retriever opens lazily through
 * getResource on the first uncached query. It stays in res until close or
 * clearAndCloseResourceCaches releases it, and a later query reopens it. Results go into a
 * per-instance cache2k cache keyed by the query string, which holds up to 256 entries that expire
 * six minutes after being written. resolveInstance builds on resolveList and takes its first
 * element.
 */
package com.melbevan.fdrs.comms.rnd.resolver.mml.legacy;

import com.melbevan.etis.runtime.mml.resolver.MmlResolutionException;
import com.melbevan.etis.runtime.mml.resolver.MmlResolver;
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

public class LegacyRndMmlResolver implements MmlResolver {
    private static final Logger LOG = LoggerFactory.getLogger(LegacyRndMmlResolver.class);
    /**
     * Shared by all instances, so each resolver's cache gets a distinct name even when two
     * resolvers point at files with the same name.
     */
    private static final AtomicInteger CACHE_SEQ = new AtomicInteger();

    private final Cache<String, Object> mmlObjectCache;
    private final URI uri;
    /**
     * Holds the opened retriever, or null before the first open and after close.
     */
    private ResourceRetriever res;

    public LegacyRndMmlResolver(URI uri) {
        this.uri = uri;
        res = null;

        // cache named after the last path segment of the resource URI plus a per-instance sequence number
        mmlObjectCache = Cache2kBuilder.forUnknownTypes()
                .name("RndMml@" + uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1, uri.getPath().length())
                      + "-" + CACHE_SEQ.incrementAndGet())
                .entryCapacity(256L)
                .expireAfterWrite(6L, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Opens the retriever on the first call and reuses it afterwards. A failed open throws
     * ResolutionException and leaves res null, so the next call tries again.
     */
    public ResourceRetriever getResource() throws ResolutionException {
        if (res == null) {
            try {
                res = ResourceManagerRegistryUtil.getManagedResourceRetriever(uri);
            } catch (ResourceException e) {
                throw new ResolutionException(uri, "Unable to open RND=" + uri);
            }
        }
        return res;
    }

    @Override
    public void clearAndCloseResourceCaches() {
        if (this.mmlObjectCache != null) {
            LOG.info("Clear cache for " + mmlObjectCache);
            this.mmlObjectCache.clear();
            close();
        }
    }

    @Override
    public <T> List<T> resolveList(Class<T> clazz, String query) throws MmlResolutionException {
        // The cache key is only the query string, so the same query asked with a different class
        // gets the list cached by the first call.
        Object cached = mmlObjectCache.get(query);
        if (cached != null) {
            return (List<T>) cached;
        }
        try {
            XPathQuery xPathQuery = XPathQueryFactoryRegistryUtil.createXPathQuery(getResource(), query);
            // A null query means the registry has no query type for this XPath, and it is reported
            // as unsupported.
            if (xPathQuery == null) {
                LOG.debug(query);
                throw new MmlResolutionException(uri,
                                                 "Unable to resolve. Unsupported XPath query=" + query + " for class=" + clazz.getName());
            }
            List<T> results = null;
            // Multi-result queries return their list directly. Single-result queries are wrapped
            // in a one-element list, which holds null if execute returned null.
            if (xPathQuery.allowsMultiple()) {
                results = (List<T>) xPathQuery.execute();
            }
            else {
                results = new ArrayList<T>();
                T queryResult = (T) xPathQuery.execute();
                results.add(queryResult);
            }
            // A multi-result query that yields null is stored as an empty list, so the miss is
            // cached too and is not re-run until the entry expires.
            if (results == null) {
                LOG.debug("Unable to resolve XPath query=" + query + " for class=" + clazz.getName());
                results = new ArrayList<T>();
            }
            mmlObjectCache.put(query, results);
            return results;
        }
        catch (QueryException | XPathQueryException | ResolutionException e) {
            throw new MmlResolutionException(uri, e);
        }
    }

    @Override
    public boolean isAllResolvable(Class<? extends AbstractMasterlistObject> mdxClass) {
        // Reports every masterlist class as resolvable without inspecting it.
        return true;
    }

    @Override
    public <T> T resolveInstance(Class<T> mdlClass, String xPath) throws MmlResolutionException {
        List<T> results = resolveList(mdlClass, xPath);
        // An empty list throws, and the message names the simple class name, the query and the
        // resource URI.
        if (results.size() > 0) {
            return results.get(0);
        }
        throw new MmlResolutionException(uri,
                                         "No instance of " + mdlClass.getSimpleName() + " found for query=" + xPath +
                                         " in " + resourceName());
    }

    protected String resourceName() {
        return uri.toString();
    }

    /**
     * Closes the resolver and closes any open resource.
     */
    @Override
    public void close() {
        // Does nothing when no retriever is open. A failed close is printed, and res is still
        // cleared so that getResource can open a new one.
        if (res != null) {
            try {
                ResourceManagerRegistryUtil.closeManagedResource(res);
                LOG.info("MML resource closed");
            }
            catch (ResourceException e) {
                e.printStackTrace();
            }
            res = null;
        }
    }

}
