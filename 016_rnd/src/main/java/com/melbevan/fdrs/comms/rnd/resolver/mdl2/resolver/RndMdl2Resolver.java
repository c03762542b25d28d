/*
 * Resolves MDL query strings to lists or single objects for one MDL resource URI and caches the
 * results per instance. resolveList first checks the cache. On a miss it opens the resource lazily
 * through getResource, builds and runs an XPath query, and stores the outcome as a list.
 * resolveInstance takes the first element of that list. clearAndCloseResourceCaches empties the
 * cache and releases the resource, which getResource reopens on the next lookup.
 */
package com.melbevan.fdrs.comms.rnd.resolver.mdl2.resolver;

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

public class RndMdl2Resolver implements MdlResolver {

  private static final Logger LOG = LoggerFactory.getLogger(RndMdl2Resolver.class);
  /**
   * Shared by all resolvers, so each cache name gets a distinct suffix even when two URIs end in
   * the same file name.
   */
  private static final AtomicInteger CACHE_SEQ = new AtomicInteger();
  private final Cache<String, Object> mdlObjectCache;
  private final URI uri;
  private ResourceRetriever res;
  private int numAllowedEntries = 256;

  public RndMdl2Resolver(final URI uri) {
    this.uri = uri;
    res = null;
    mdlObjectCache = Cache2kBuilder.forUnknownTypes()
        .name("RndMdl@" + uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1, uri.getPath().length())
            + "-" + CACHE_SEQ.incrementAndGet())
        .entryCapacity(numAllowedEntries)
        .expireAfterWrite(6L, TimeUnit.MINUTES)
        .build();
  }

  public ResourceRetriever getResource() throws ResolutionException {
    // The retriever is opened on first use and kept until close() sets it back to null; a
    // ResourceException becomes a ResolutionException that names the URI.
    if (res == null) {
      try {
        res = ResourceManagerRegistryUtil.getManagedResourceRetriever(uri);
      } catch (final ResourceException e) {
        throw new ResolutionException(uri, "Unable to open RND=" + uri);
      }
    }
    return res;
  }

  //Clear and close resource caches
  public synchronized void clearAndCloseResourceCaches() {
    if (mdlObjectCache != null) {
      LOG.info("Clear cache for " + mdlObjectCache);
      mdlObjectCache.clear();
      close();
    }
  }

  @Override
  public synchronized <T> List<T> resolveList(final Class<T> clazz, final String query)
      throws MdlResolutionException {

    // Entries are keyed by the query string alone, so the class argument plays no part in the
    // lookup; a null from the cache means a miss.
    Object res = mdlObjectCache.get(query);
    if (res != null) {
      return (List) res;
    }

    //Create and execute query
    try {
      final XPathQuery xPathQuery = XPathQueryFactoryRegistryUtil.createXPathQuery(getResource(), query);
      if (xPathQuery == null) {
        LOG.debug(query);
        // A string with no supported XPath query form throws here before anything is cached, so
        // each retry builds the query again.
        throw new MdlResolutionException(uri,
            "Unable to resolve. Unsupported XPath query=" + query + " for class=" + clazz.getName());
      } else {
        List<T> resolved = null;
        // A query that allows several results returns its list directly. Otherwise the single
        // object is wrapped in a one-element list, and a null result leaves nothing to wrap.
        if (xPathQuery.allowsMultiple()) {
          resolved = (List) xPathQuery.execute();
        } else {
          resolved = new ArrayList<>();
          final T queryResult = (T) xPathQuery.execute();
          if (queryResult == null) {
            resolved = null;
          } else {
            resolved.add(queryResult);
          }
        }
        // An unresolved query is cached as an empty list, so the same string returns that empty
        // list without querying again until the entry expires.
        if (resolved == null) {
          LOG.debug("Unable to resolve XPath query=" + query + " for class=" + clazz.getName());
          resolved = new ArrayList<>();
        }
        mdlObjectCache.put(query, resolved);
        return resolved;
      }
    }  catch (final QueryException | XPathQueryException | ResolutionException e) {
      throw new MdlResolutionException(uri, e);
    }
  }

  @Override
  public boolean isAllResolvable(final Class<? extends AbstractMasterlistObject> mdxClass) {
    return true;
  }

  @Override
  public synchronized <T> T resolveInstance(final Class<T> mdlClass, final String xPath)
      throws MdlResolutionException {
    final List<T> results = resolveList(mdlClass, xPath);
    // An empty list, including a cached empty result, becomes an exception that names the
    // resource.
    if (results.size() > 0) {
      return results.get(0);
    }
    throw new MdlResolutionException(uri, "No instance of " + mdlClass.getSimpleName()
        + " found for query=" + xPath + " in " + resourceName());
  }

  protected String resourceName() {
    return uri.toString();
  }

  public void close() {
    if (res != null) {
      try {
        ResourceManagerRegistryUtil.closeManagedResource(res);
        LOG.info("MDL resource closed.");
      } catch (final ResourceException e) {
        // Close failures are only printed, and res is cleared either way, so the next getResource
        // call opens a fresh retriever.
        e.printStackTrace();
      }
      res = null;
    }
  }
}
