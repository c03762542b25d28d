/*
 * Resolves XPath query strings against one resource URI into lists of objects, caching each result
 * list by its query text. The resource retriever is opened lazily by getResource on the first
 * cache miss and shared by later queries. close releases it and sets the field back to null, so
 * the next miss reopens it. resolveInstance goes through resolveList and takes the first element,
 * and clearAndCloseResourceCaches empties the result cache before closing the retriever.
 * resolveList, getResource and close all lock on the instance, so their use of the retriever field
 * never interleaves.
 */
package com.melbevan.fdrs.comms.rnd.resolver.jvdl.resolver;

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

public class RndJVDLResolver implements MdlResolver {

    private static final Logger LOG = LoggerFactory.getLogger(RndJVDLResolver.class);

    /**
     * Shared by every resolver in the JVM; its next value is appended to each cache name so that
     * two resolvers whose URIs end in the same file name still get distinct cache names.
     */
    private static final AtomicInteger CACHE_SEQ = new AtomicInteger();

    /**
     * Maps a query string to the list resolveList returned for it; empty lists are stored too.
     */
    private final Cache<String, Object> jvdlObjectCache;

    private final URI uri;

    /**
     * Null until getResource first opens it, and null again after close.
     */
    private ResourceRetriever res;


    public RndJVDLResolver(final URI uri) {

        this.uri = uri;
        res = null;

        jvdlObjectCache = Cache2kBuilder.forUnknownTypes()
                .name("RndJvdl@" + uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1, uri.getPath().length())
                        + "-" + CACHE_SEQ.incrementAndGet())
                .entryCapacity(256)// Max items the cache can store
                .expireAfterWrite(6, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Opens the retriever through the registry on the first call and returns the same one
     * afterwards; the lock stops two threads opening it at once. A ResourceException becomes a
     * ResolutionException naming the URI.
     */
    public synchronized ResourceRetriever getResource() throws ResolutionException {
        if (res == null) {
            try {
                res = ResourceManagerRegistryUtil.getManagedResourceRetriever(uri);
            }
            catch (final ResourceException e) {
                throw new ResolutionException(uri, "Unable to open RND=" + uri);
            }
        }
        return res;
    }

    public void clearAndCloseResourceCaches() {
        if (jvdlObjectCache != null) {
            LOG.info("Clear cache for " + jvdlObjectCache);
            // Clearing first and closing second means later queries both miss the cache and reopen
            // the resource.
            jvdlObjectCache.clear();
            close();// Close the resources as well on cache clear.
        }
    }

    @Override
    public synchronized <T> List<T> resolveList(final Class<T> clazz, final String query) throws MdlResolutionException {
        // TODO check class
        final Object res = jvdlObjectCache.get(query);
        if (res != null) {
            return (List<T>) res;// Current MDL interface returns List<T> so cast the result to list.
        }

        try {
            // getResource runs inside this method's lock, so the first miss opens the resource
            // here.
            final XPathQuery xPathQuery = XPathQueryFactoryRegistryUtil.createXPathQuery(getResource(), query);
            if (xPathQuery == null) {
                LOG.debug(query);
                throw new MdlResolutionException(uri,
                        "Unable to resolve. " +
                                "Unsupported XPath query=" + query +
                                " for class=" + clazz.getName());
            }

            List<T> result = null;
            // Multi-result queries return their list directly; single-result queries are wrapped
            // in a one-element list, and a null single result is turned into null so it falls into
            // the empty-list case below.
            if (xPathQuery.allowsMultiple()) {
                result = (List<T>) xPathQuery.execute();
            }
            else {
                // Result may be single item or not ...
                result = new ArrayList<T>();

                final Object queryResult = xPathQuery.execute();// Result is unknown
                if (queryResult == null) {
                    result = null;
                }
                else {
                    result.add((T) queryResult);
                }
            }

            // A null from either branch is replaced by an empty list, which is cached so the same
            // query answers empty without another lookup until the entry expires.
            if (result == null) {
                LOG.debug("Unable to resolve XPath query=" + query + " for class=" + clazz.getName());
                // TODO log error?
                result = new ArrayList<T>();// Do this so it can be cached and not require a lookup
            }

            jvdlObjectCache.put(query, result);
            return result;
        }
        catch (final QueryException | XPathQueryException | ResolutionException e) {
            throw new MdlResolutionException(uri, e);
        }
    }

    @Override
    public boolean isAllResolvable(final Class<? extends AbstractMasterlistObject> mdxClass) {
        // Every class is reported resolvable; failures only show up when a query is run.
        return true;
    }

    @Override
    public <T> T resolveInstance(final Class<T> mdlClass, final String xPath) throws MdlResolutionException {
        // Goes through resolveList, so the result is cached by xPath; with several matches only
        // the first is returned, and an empty list throws.
        final List<T> results = resolveList(mdlClass, xPath);
        if (results.size() > 0) {
            return results.get(0);
        }
        else {
            throw new MdlResolutionException(uri, "No instance of " + mdlClass.getSimpleName() + " found for query=" +
                    xPath + " in " + resourceName());
        }
    }

    protected String resourceName() {
        return uri.toString();
    }

    @Override
    public synchronized void close() {
        // Closes through the registry; res is set to null even when closing throws, so getResource
        // opens a new retriever on the next miss.
        if (res != null) {
            try {
                ResourceManagerRegistryUtil.closeManagedResource(res);
            }
            catch (final ResourceException e) {
                e.printStackTrace();
            }
            res = null;
        }
    }
}
