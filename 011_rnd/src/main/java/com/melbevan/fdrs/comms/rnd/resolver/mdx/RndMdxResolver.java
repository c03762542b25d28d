/*
 * Resolves MDX objects from one RND resource by building XPath strings from a class plus a number
 * or name, running them through the XPath query factory against a lazily opened resource
 * retriever, and caching each result under its query string. resolveInstance and resolveList share
 * that cache, and each can read back what the other stored, whether a single object or a List.
 * Before a resolved AbstractMdxObject is returned, it gets this resolver's URI, the resolver
 * itself and parent links from ParentProcessor. close releases the retriever, and getResource
 * reopens it on the next query.
 */
package com.melbevan.fdrs.comms.rnd.resolver.mdx;

import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.DtcExtendedDataRecord;
import com.melbevan.etis.runtime.mdx.DtcFailureType;
import com.melbevan.etis.runtime.mdx.DtcStatusBit;
import com.melbevan.etis.runtime.mdx.DtcStatusBitsSupported;
import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.etis.runtime.mdx.resolver.AbstractMdxResolver;
import com.melbevan.etis.runtime.mdx.resolver.MdxResolutionException;
import com.melbevan.etis.runtime.mdx.resolver.MdxResolver;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.resolver.api.RndResolver;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.gmrdb.GmrdbResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.api.exceptions.XPathQueryException;
import com.melbevan.fdrs.comms.rnd.xpath.api.reg.XPathQueryFactoryRegistryUtil;
import com.melbevan.fdt.mdx.pojo.impl.AbstractMdxObject;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.cache2k.Cache;
import org.cache2k.Cache2kBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements both MdxResolver and RndResolver, so the factory can store one instance per URI and
 * hand it out through either interface.
 */
public class RndMdxResolver extends AbstractMdxResolver implements MdxResolver, RndResolver<MdxObject> {

    private static final Logger LOG = LoggerFactory.getLogger(RndMdxResolver.class);
    private static final AtomicInteger CACHE_SEQ = new AtomicInteger();

    /**
     * Keyed by the exact XPath string. The value is either a single resolved object or a List of
     * them, depending on which method stored it and whether the query allowed multiple results.
     */
    private final Cache<String, Object> mdxObjectCache;
    private final URI uri;
    private final URI parentUri;
    /**
     * Null until getResource opens it, and null again after close, which is why it is not final.
     */
    private ResourceRetriever res;

    public RndMdxResolver(URI uri, URI parentUri) {
        this.uri = uri;
        this.res = null;
        this.parentUri = parentUri;

        // The name uses the text after the last "/" of the path; with no "/" in the path,
        // lastIndexOf gives -1 and the whole path is used. The cache holds at most 256 entries,
        // and each expires six minutes after it is written, after which the query runs again.
        mdxObjectCache = Cache2kBuilder.forUnknownTypes()
                .name("RndMdx@" + uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1, uri.getPath().length())
                        + "-" + CACHE_SEQ.incrementAndGet())
                .entryCapacity(256).expireAfterWrite(6, TimeUnit.MINUTES).build();

    }

    /**
     * Opens the retriever on first use and returns the same one until close clears it. Any
     * ResourceException becomes an MdxResolutionException that carries no cause.
     */
    public ResourceRetriever getResource() throws MdxResolutionException {
        if (res == null) {
            try {
                GmrdbResourceRetriever parentRetriever = null;
                if (parentUri != null) {
                    // The parent retriever is fetched first and cast to GmrdbResourceRetriever so
                    // that the child can be opened on top of it. Without a parent URI, null is
                    // passed.
                    parentRetriever = (GmrdbResourceRetriever) ResourceManagerRegistryUtil.getManagedResourceRetriever(parentUri);
                }
                res = ResourceManagerRegistryUtil.getManagedResourceRetriever(uri, parentRetriever);
            } catch (ResourceException e) {
                throw new MdxResolutionException("Unable to open RND!");
            }
        }
        return res;
    }

    /**
     * Empties the query cache and then releases the retriever. A later resolve runs its queries
     * again against a freshly opened resource.
     */
    public void clearAndCloseCaches() {
        if (mdxObjectCache != null) {
            LOG.info("Clear cache for " + mdxObjectCache);
            mdxObjectCache.clear();
            close();
        }
    }

    /**
     * On a cache miss, a multi-result query returns its first element and caches the whole list,
     * while a single-result query caches just the object. A null result, or an empty or null list,
     * caches nothing and throws.
     */
    @Override
    public <T extends MdxObject> T resolveInstance(Class<T> clazz, String xPathQueryString) throws MdxResolutionException {

        // Check if we have cached this xPath query string (which identifies the
        // object instance within the MDX file)
        Object res = mdxObjectCache.get(xPathQueryString);
        if (res != null) {
            if (List.class.isAssignableFrom(res.getClass())) {
                // resolveList can cache an empty list when a multi-result query matches nothing,
                // so an empty list here counts as not found.
                if (((List) res).isEmpty()) {
                    throw new MdxResolutionException(
                            uri.toString() + " Unable to resolve XPath query=" + xPathQueryString + " for class=" + clazz.getName());
                }
                return (T) ((List) res).get(0);
            }
            return (T) res;
        }

        XPathQuery xPathQuery = null;
        try {
            // Calling getResource here may open the RND. If opening fails, its
            // MdxResolutionException propagates without being caught below.
            xPathQuery = XPathQueryFactoryRegistryUtil.createXPathQuery(getResource(), xPathQueryString);
        } catch (XPathQueryException e) {
            LOG.debug(xPathQueryString);
            throw new MdxResolutionException(
                    uri.toString() + "Unable to resolve. Unsupported XPath query=" + xPathQueryString + " for class=" + clazz.getName());
        }

        if (xPathQuery == null) {
            LOG.debug(xPathQueryString);
            throw new MdxResolutionException(
                    uri.toString() + "Unable to resolve. Unsupported XPath query=" + xPathQueryString + " for class=" + clazz.getName());
        }

        T found = null;
        try {
            // Example: with three results, elements 1 and 2 are decorated in the loop, and element
            // 0 is decorated after the null check further down. All three then share this resolver
            // and URI.
            if (xPathQuery.allowsMultiple()) {
                List<T> queryResult = (List<T>) xPathQuery.execute();
                // A null or empty list leaves found as null, so nothing is cached and the check
                // below throws.
                if (queryResult != null && queryResult.size() > 0) {
                    found = queryResult.get(0);
                    for (T obj : queryResult.subList(1, queryResult.size())) {
                        if (obj instanceof AbstractMdxObject) {
                            ((AbstractMdxObject) obj).setResource(uri);
                            ((AbstractMdxObject) obj).setMdxResolver(this);
                            ParentProcessor.process(obj);
                        }
                    }
                    mdxObjectCache.put(xPathQueryString, queryResult);
                }
            } else {
                found = (T) xPathQuery.execute();
                if (found != null) {
                    mdxObjectCache.put(xPathQueryString, found);
                }
            }

            if (found == null) {
                throw new MdxResolutionException(
                        uri.toString() + " Unable to resolve XPath query=" + xPathQueryString + " for class=" + clazz.getName());
            }

            //Set the resolver and resource name on the found results
            if (found instanceof AbstractMdxObject) {
                ((AbstractMdxObject) found).setResource(uri);
                ((AbstractMdxObject) found).setMdxResolver(this);
                ParentProcessor.process(found);
            }

            return found;

        } catch (QueryException e) {
            throw new MdxResolutionException(uri.toString() + e);
        }
    }

    /**
     * May open the resource as a side effect. Returns null instead of throwing when the RND cannot
     * be opened.
     */
    public String resourceName() {
        try {
            return getResource().getURI().getPath();
        } catch (MdxResolutionException e) {
            return null;
        }
    }

    /**
     * Reads the field "number" declared on the instance's own class; superclass fields are not
     * searched. Integer 42 becomes 42L and the String "42" becomes 42L. A non-numeric String
     * raises NumberFormatException, which is an IllegalArgumentException and so is wrapped. A null
     * or any other type throws.
     */
    @Override
    public Long getIdNumber(MdxObject instance) throws MdxResolutionException {
        try {
            final Field idField = instance.getClass().getDeclaredField("number");
            // The field is usually private, so it is made accessible through a privileged action
            // before it is read.
            AccessController.doPrivileged(new SetAccessibleAction(idField));
            Object idValue = idField.get(instance);
            if (idValue instanceof Number) {
                return ((Number) idValue).longValue();
            } else if (idValue instanceof String) {
                return Long.valueOf((String) idValue);
            } else {
                throw new MdxResolutionException("Cannot resolve " + instance.getClass().getSimpleName() + " by ID");
            }
        } catch (ClassCastException | IllegalArgumentException | IllegalAccessException | NoSuchFieldException e) {
            throw new MdxResolutionException(e);
        }
    }

    /**
     * Looks only at the field "name" declared on the exact class. A value that is not a String
     * raises a ClassCastException, which is not caught here.
     */
    @Override
    protected String getName(MdxObject instance) throws MdxResolutionException {
        try {
            final Field idField = instance.getClass().getDeclaredField("name");
            AccessController.doPrivileged(new SetAccessibleAction(idField));
            return (String) idField.get(instance);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            if (LOG.isWarnEnabled()) {
                LOG.warn("Unable to resolve MDX object.", e);
            }
            throw new MdxResolutionException("Cannot resolve " + instance.getClass().getSimpleName() + " by ID");
        }
    }

    /**
     * Supports five classes with fixed paths; any other class throws. Results come from
     * resolveList, so they are cached and decorated like any list query.
     */
    @Override
    public <T extends MdxObject> List<T> resolveAll(Class<T> mdxClass) throws MdxResolutionException {
        if (isAllResolvable(mdxClass)) {
            String xPath = null;
            if (mdxClass == Did.class) {
                xPath = "/MDX/ECU_DATA/DATA_IDENTIFIERS/DID";
            } else if (mdxClass == Dtc.class) {
                xPath = "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC";
            } else if (mdxClass == DtcStatusBitsSupported.class) {
                xPath = "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_STATUS_BITS_SUPPORTED";
            } else if (mdxClass == DtcStatusBit.class) {
                xPath = "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_STATUS_BITS_SUPPORTED/DTC_STATUS_BIT";
            } else if (mdxClass == DtcExtendedDataRecord.class) {
                xPath = "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_EXTENDED_DATA_RECORDS_SUPPORTED/DTC_EXTENDED_DATA_RECORD";
            }
            if (xPath == null) {
                throw new MdxResolutionException(
                        uri.toString() + "Unable to resolve. Unsupported ALL XPath query=" + xPath + " for class=" + mdxClass.getName());
            }
            return this.resolveList(mdxClass, xPath);
        }
        return null;
    }

    @Override
    public boolean isAllResolvable(Class<? extends MdxObject> mdxClass) {
        return true;
    }

    /**
     * The number is reduced with longValue, so a Double 3.7 becomes 3 and the query is NUMBER='3'.
     * Each distinct XPath is a separate cache key, so every number is cached on its own. Classes
     * outside the ten listed here throw.
     */
    @Override
    public <T extends MdxObject> T resolveInstanceByNumber(Class<T> mdxClass, Number id) throws MdxResolutionException {
        T resolved;
        if (id == null) {
            throw new MdxResolutionException(uri.toString() + "Cannot resolve by number with null");
        }

        Long number = id.longValue();

        String xPath = null;
        if (mdxClass == Cmd.class) {
            xPath = "/MDX/ECU_DATA/COMMAND_IDENTIFIERS/CMD[NUMBER='" + number + "']";
        } else if (mdxClass == Did.class) {
            xPath = "/MDX/ECU_DATA/DATA_IDENTIFIERS/DID[NUMBER='" + number + "']";
        } else if (mdxClass == Dtc.class) {
            xPath = "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC[NUMBER='" + number + "']";
        } else if (mdxClass == NamedEntity.class) {
            // NamedEntity is looked up among the OBD monitor entries.
            xPath = "/MDX/ECU_DATA/ON_BOARD_DIAGNOSTIC_DATA/MONITORS/OBDMID[NUMBER='" + number + "']";
        } else if (mdxClass == Routine.class) {
            xPath = "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NUMBER='" + number + "']";
        } else if (mdxClass == Service.class) {
            xPath = "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NUMBER='" + number + "']";
        } else if (mdxClass == Session.class) {
            xPath = "/MDX/PROTOCOL/APPLICATION_LAYER/SESSIONS_SUPPORTED/SESSION[NUMBER='" + number + "']";
        } else if (mdxClass == DtcFailureType.class) {
            xPath = "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_FAILURE_TYPES_SUPPORTED/DTC_FAILURE_TYPE[NUMBER='" + number + "']";
        } else if (mdxClass == DtcStatusBit.class) {
            // The spaces around '=' make this key differ from an identical query written without
            // them, so such a query would not hit this cache entry.
            xPath = "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_STATUS_BITS_SUPPORTED/DTC_STATUS_BIT[NUMBER = '" + number +"']";
        } else if (mdxClass == DtcExtendedDataRecord.class) {
            xPath = "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_EXTENDED_DATA_RECORDS_SUPPORTED/DTC_EXTENDED_DATA_RECORD[NUMBER='" + number + "']";
        }

        if (xPath == null) {
            throw new MdxResolutionException(
                    uri.toString() + "Unable to resolve. Unsupported NUMBER XPath query=" + xPath + " for class=" + mdxClass.getName());
        }

        resolved = this.resolveInstance(mdxClass, xPath);

        return resolved;
    }

    /**
     * Alias that delegates unchanged.
     */
    public <T extends MdxObject> T resolveByNumber(Class<T> mdxClass, Number id) throws MdxResolutionException {
        return resolveInstanceByNumber(mdxClass, id);
    }

    public <T extends MdxObject> T resolveByName(Class<T> mdxClass, String id) throws MdxResolutionException {
        return resolveInstanceByName(mdxClass, id);
    }

    /**
     * The name is placed verbatim between single quotes. Only four classes are supported. The Did
     * path begins with "//MDX", so its cache key never matches the "/MDX" key used by
     * resolveListByName for the same name.
     */
    @Override
    public <T extends MdxObject> T resolveInstanceByName(Class<T> mdxClass, String id) throws MdxResolutionException {
        T resolved;
        if (id == null) {
            throw new MdxResolutionException(uri.toString() + "Cannot resolve by name with null");
        }

        String name = id;

        String xPath = null;
        if (mdxClass == PhysicalAndLinkLayer.class) {
            xPath = "/MDX/PROTOCOL/PHYSICAL_AND_LINK_LAYER[NAME='" + name + "']";
        } else if (mdxClass == Session.class) {
            xPath = "/MDX/PROTOCOL/APPLICATION_LAYER/SESSIONS_SUPPORTED/SESSION[NAME='" + id + "']";
        } else if (mdxClass == Did.class) {
            xPath = "//MDX/ECU_DATA/DATA_IDENTIFIERS/DID[NAME='" + id + "']";
        } else if (mdxClass == Routine.class) {
            xPath = "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='" + id + "']";
        }

        if (xPath == null) {
            throw new MdxResolutionException(
                    uri.toString() + "Unable to resolve. Unsupported NAME XPath query=" + xPath + " for class=" + mdxClass.getName());
        }

        resolved = this.resolveInstance(mdxClass, xPath);

        return resolved;
    }

    /**
     * A cache hit returns a stored list as it is, or wraps a stored single object in a new
     * one-element list. On a miss, every element is decorated and the list is cached even when it
     * is empty, which resolveInstance later treats as not found.
     */
    public <T extends MdxObject> List<T> resolveList(Class<T> mdxClass, String queryString) throws MdxResolutionException {
        Object res = mdxObjectCache.get(queryString);
        if ((res != null)) {
            if ((res instanceof List)) return (List<T>) res;
            else {
                List<T> list = new ArrayList<>(1);
                list.add((T) res);
                return list;
            }
        }

        XPathQuery xPathQuery = null;
        try {
            xPathQuery = XPathQueryFactoryRegistryUtil.createXPathQuery(getResource(), queryString);
        } catch (XPathQueryException e) {
            LOG.debug(queryString);
            throw new MdxResolutionException(
                    uri.toString() + "Unable to resolve. Unsupported XPath query=" + queryString + " for class=" + mdxClass.getName());
        }

        if (xPathQuery == null) {
            LOG.debug(queryString);
            throw new MdxResolutionException(
                    uri.toString() + "Unable to resolve. Unsupported XPath query=" + queryString + " for class=" + mdxClass.getName());
        }

        List<T> results = null;
        try {
            if (xPathQuery.allowsMultiple()) {
                results = (List<T>) xPathQuery.execute();
            } else {
                T queryResult = (T) xPathQuery.execute();
                if (queryResult != null) {
                    results = new ArrayList<>();
                    results.add(queryResult);
                }
            }

            // Only a null result throws here; an empty list from a multi-result query is returned
            // and cached.
            if (results == null) {
                throw new MdxResolutionException(
                        uri.toString() + "Unable to resolve XPath query=" + queryString + " for class=" + mdxClass.getName());
            }

            for (T obj : results) {
                if (obj instanceof AbstractMdxObject) {
                    ((AbstractMdxObject) obj).setResource(uri);
                    ((AbstractMdxObject) obj).setMdxResolver(this);
                    ParentProcessor.process(obj);
                }
            }

            mdxObjectCache.put(queryString, results);

            return results;
        } catch (QueryException e) {
            throw new MdxResolutionException(uri.toString() + e);
        }
    }

    /**
     * Only Cmd uses a list query: for example, 5 gives CMD[NUMBER='5'] and returns every match.
     * Its XPath equals the one from resolveInstanceByNumber, so both methods share one cache
     * entry. Other classes resolve a single instance and wrap it.
     */
    public <T extends MdxObject> List<T> resolveListByNumber(Class<T> mdxClass, Number id) throws MdxResolutionException {
        if (id == null) {
            throw new MdxResolutionException(uri.toString() + "Cannot resolve by number with null");
        }

        String xpathQuery = null;
        Long number = id.longValue();
        if (mdxClass == Cmd.class) {
            xpathQuery = "/MDX/ECU_DATA/COMMAND_IDENTIFIERS/CMD[NUMBER='" + number + "']";
        }

        if (xpathQuery != null) {
            return this.resolveList(mdxClass, xpathQuery);
        } else {
            List<T> res = new ArrayList<>(1);
            T queryResult = this.resolveInstanceByNumber(mdxClass, id);
            res.add(queryResult);
            return res;
        }
    }

    /**
     * Accepts the same four classes as resolveInstanceByName but always returns every match as a
     * list.
     */
    public <T extends MdxObject> List<T> resolveListByName(Class<T> mdxClass, String id) throws MdxResolutionException, MdxResolutionException {
        if (id == null) {
            throw new MdxResolutionException(uri.toString() + "Cannot resolve by name with null");
        }

        String name = id;

        String xpathQuery = null;
        if (mdxClass == PhysicalAndLinkLayer.class) {
            xpathQuery = "/MDX/PROTOCOL/PHYSICAL_AND_LINK_LAYER[NAME='" + name + "']";
        } else if (mdxClass == Session.class) {
            xpathQuery = "/MDX/PROTOCOL/APPLICATION_LAYER/SESSIONS_SUPPORTED/SESSION[NAME='" + id + "']";
        } else if (mdxClass == Did.class) {
            xpathQuery = "/MDX/ECU_DATA/DATA_IDENTIFIERS/DID[NAME='" + id + "']";
        } else if (mdxClass == Routine.class) {
            xpathQuery = "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='" + id + "']";
        }

        if (xpathQuery == null) {
            throw new MdxResolutionException(
                    uri.toString() + "Unable to resolve. Unsupported NAME XPath query=" + xpathQuery + " for class=" + mdxClass.getName());
        }

        return this.resolveList(mdxClass, xpathQuery);
    }

    /**
     * Releases the retriever through the registry. The field is cleared even when closing fails,
     * so getResource opens a new one next time. The query cache is left as it is.
     */
    public void close() {
        if (res != null) {
            try {
                ResourceManagerRegistryUtil.closeManagedResource(res);
                LOG.info("MDX resource closed");
            } catch (ResourceException e) {
                e.printStackTrace();
            }
            res = null;
        }
    }

    //API below is not implemented.
    @Override
    public <T extends MdxObject> List<T> getListByNumber(Class<T> mdxClass, long number) throws MdxResolutionException {
        return null;
    }

    @Override
    @Deprecated
    public <T extends MdxObject> Map<String, T> getNameMap(Class<T> mdxClass) throws MdxResolutionException {
        return null;
    }

    @Override
    @Deprecated
    public <T extends MdxObject> Map<Long, T> getNumberMap(Class<T> mdxClass) throws MdxResolutionException {
        return null;
    }

    @Override
    @Deprecated
    public Object getOdx() {
        return null;
    }

    @Override
    @Deprecated
    public URL getOdxURL() {
        return null;
    }

    @Override
    @Deprecated
    public void setOdx(Object odx) {
    }

    @Override
    @Deprecated
    public void setOdxURL(URL odxUrl) {

    }

}
