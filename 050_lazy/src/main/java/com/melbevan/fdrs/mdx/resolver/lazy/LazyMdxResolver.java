/*
 * Resolves MDX objects by passing xpath queries to an ObjectStore that loads them lazily from the
 * ".mdx" file beside the given URI, and keeps each xpath's result list for reuse. resolveAll maps
 * a class's simple name to a fixed xpath, and resolveByNumber builds one through MdxType. Both go
 * through resolveList, which checks the cache and otherwise calls doLookup. doLookup runs
 * evaluateQuery, then marks each found object mutable, sets its lazy key as equality delegate and
 * links it back to this resolver. getIdNumber and getName read the "number" and "name" fields by
 * reflection.
 */
package com.melbevan.fdrs.mdx.resolver.lazy;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.resolver.AbstractMdxResolver;
import com.melbevan.etis.runtime.mdx.resolver.MdxResolutionException;
import com.melbevan.fdt.mdx.pojo.impl.AbstractMdxObject;
import com.melbevan.fdt.mdx.pojo.impl.MdxImpl;
import com.melbevan.otx.lazyloader.LazyLoadable;
import com.melbevan.otx.lazyloader.store.ObjectStore;
import com.melbevan.otx.lazyloader.store.StoreException;
import com.melbevan.otx.mdx.MdxType;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This implementation of the MdxResolver lazily loads objects of a specific
 * class from the file when resolveList is invoked, caching the results per
 * xpath. The class should be of the same type that would satisfy the xpath
 * request.
 *
 */
public class LazyMdxResolver extends AbstractMdxResolver {

    private static final Logger LOGGER = LoggerFactory.getLogger(LazyMdxResolver.class);

    /**
     * Suffix added to a simple name to form an XPATHS key, e.g. "Did" becomes "Did.all".
     */
    private static final String ALL = ".all";

    /**
     * Keys are "<SimpleName>.all" and values are xpaths selecting every element of that kind;
     * classes without a key cannot be used with resolveAll.
     */
    private static final Properties XPATHS;

    static {
        XPATHS = new Properties();
        XPATHS.put("Session" + ALL, "//SESSIONS_SUPPORTED/SESSION");
        XPATHS.put("Service" + ALL, "//SERVICES_SUPPORTED/SERVICE");
        XPATHS.put("PhysicalAndLinkLayer" + ALL, "//PHYSICAL_AND_LINK_LAYER");
        XPATHS.put("Did" + ALL, "//MDX/ECU_DATA/DATA_IDENTIFIERS/DID");
        XPATHS.put("Dtc" + ALL, "//MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC");
        XPATHS.put("DtcFailureType" + ALL, "//MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_FAILURE_TYPES_SUPPORTED/DTC_FAILURE_TYPE");
        XPATHS.put("DtcStatusBit" + ALL, "//MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_STATUS_BITS_SUPPORTED/DTC_STATUS_BIT");
        XPATHS.put("DtcExtendedDataRecord" + ALL, "//MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_EXTENDED_DATA_RECORDS_SUPPORTED/DTC_EXTENDED_DATA_RECORD");
        XPATHS.put("Routine" + ALL, "//MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE");
        XPATHS.put("MemoryArea" + ALL, "//MDX/ECU_DATA/MEMORY_AREAS/MEMORY_AREA");
        XPATHS.put("Cmd" + ALL, "//MDX/ECU_DATA/COMMAND_IDENTIFIERS/CMD");

    }

    /**
     * Results keyed by xpath string alone, so two classes queried with the same xpath share one
     * entry.
     */
    private final Map<String, List> cache;
    protected ObjectStore<LazyLoadable> objectStore;
    /**
     * Base name of the resource without extension, e.g. a file ecu17.xml gives "ecu17" and the
     * store is named "ecu17.mdx".
     */
    protected String mdxId;

    /**
     * This requires the ObjectStore implementation that is performing the lazy loading
     * and the resource URI of the file that is being queried.
     *
     * @param resourceURI       -- URI of the resource file
     * @param objectStoreClass  -- Class of the ObjectStore to use for queries
     */
    @SuppressWarnings("all")
    public LazyMdxResolver(URI resourceURI, Class objectStoreClass) {
        // Created before the try block, so the cache exists even when store creation throws.
        cache = new HashMap<>();
        try {
            // new File(URI) accepts only hierarchical file: URIs; its parent directory becomes the
            // store location.
            File tmp = new File(resourceURI);
            this.mdxId = FilenameUtils.getBaseName(tmp.getPath());
            // The store class needs an accessible no-arg constructor for this reflective creation.
            this.objectStore = (ObjectStore) objectStoreClass.newInstance();
            this.objectStore.setStoreName(mdxId + ".mdx");
            this.objectStore.setStoreLocation(tmp.getParentFile().getAbsolutePath());
            this.objectStore.setStoreInstantiator(new MdxImpl());
        } catch (IllegalAccessException | InstantiationException e) {
            // Instantiation errors are logged here rather than thrown to the caller.
            LOGGER.error("Error creating object store for {}", mdxId, e);
        }
    }

    /*
         * (non-Javadoc)
         *
         * @see com.melbevan.etis.runtime.mdx.resolver.MdxResolver#resolveList(java.lang.Class,
         * java.lang.String)
         */
    @Override
    public <T extends MdxObject> List<T> resolveList(Class<T> clazz, String xPath) throws MdxResolutionException {
        // A hit returns the cached list instance itself without another store query.
        List<T> result = cache.get(xPath);
        if (result == null) {
            // doLookup throws when nothing is found, so failed xpaths are not cached and are
            // queried again on the next call.
            result = doLookup(clazz, xPath);
            cache.put(xPath, result);
        }
        return result;
    }

    @Override
    public String resourceName() {
        return null;
    }

    @Override
    public Long getIdNumber(MdxObject mdxObject) throws MdxResolutionException {
        try {
            // getDeclaredField searches only the object's own class, so a "number" field declared
            // in a superclass gives NoSuchFieldException.
            Field idField = mdxObject.getClass().getDeclaredField("number");
            // Runs setAccessible through a privileged action so private fields can be read.
            java.security.AccessController.doPrivileged(new SetAccessibleAction(idField));
            Object o = idField.get(mdxObject);
            if (o instanceof Number) {
                return ((Number) o).longValue();
            } else if (o instanceof String) {
                // Text is parsed, e.g. "42" gives 42L; a non-numeric string throws
                // NumberFormatException, an IllegalArgumentException, which the catch below wraps.
                return Long.valueOf((String) o);
            } else {
                // Reached for null and for any value that is neither a Number nor a String.
                throw new MdxResolutionException("Cannot resolve "
                    + mdxObject.getClass().getSimpleName() + " by ID");
            }
        } catch (ClassCastException | IllegalArgumentException | IllegalAccessException | NoSuchFieldException e) {
            throw new MdxResolutionException(e);
        }
    }

    protected String getName(MdxObject mdxObject) throws MdxResolutionException {
        try {
            // Same lookup as getIdNumber, but on the declared "name" field, whose value is cast to
            // String.
            Field nameField = mdxObject.getClass().getDeclaredField("name");
            java.security.AccessController.doPrivileged(new SetAccessibleAction(nameField));
            return (String) nameField.get(mdxObject);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            LOGGER.debug("Unable to resolve MDX object.", e);
            throw new MdxResolutionException("Cannot resolve " + mdxObject.getClass().getSimpleName() + " by ID");
        }
    }


    @Override
    public <T extends MdxObject> List<T> resolveAll(Class<T> mdxClass) throws MdxResolutionException {
        // Only classes whose simple name has an XPATHS entry, e.g. Dtc or Routine, are resolved as
        // whole collections.
        if (isAllResolvable(mdxClass)) {
            String xPath = getAllXpath(mdxClass);
            return resolveList(mdxClass, xPath);
        }
        throw new MdxResolutionException("No results found for resolveAll " + mdxClass.getSimpleName());
    }

    @Override
    public boolean isAllResolvable(Class<? extends MdxObject> aClass) {
        return getAllXpath(aClass) != null;
    }

    @Override
    public <T extends MdxObject> T resolveByNumber(Class<T> mdxClass, Number number) throws MdxResolutionException {
        // The enum-style name comes from the simple name, e.g. class Did gives "DID_BY_NUMBER",
        // whose xpath template is filled with number.toString().
        String xpath = MdxType.valueOf((mdxClass.getSimpleName() + "_BY_NUMBER").toUpperCase(Locale.US)).getLookupXPath(number.toString());
        List<T> resultList = resolveList(mdxClass, xpath);
        // When several objects match, only the first one found is returned.
        if (resultList.size() > 0) {
            return resultList.get(0);
        } else {
            throw new MdxResolutionException("No results found for resolveByNumber " + mdxClass.getSimpleName() + ", number" + number);
        }
    }

    /**
     * Performs the lookup for the given query and prepares every object found
     * to be used with this resolver.
     *
     * @param clazz the expected class of the results
     * @param xPath the query to evaluate
     * @param <T>   the expected type of the results
     * @return the objects found
     * @throws MdxResolutionException if nothing is found or the store fails
     */
    @SuppressWarnings("all")
    protected <T extends MdxObject> List<T> doLookup(Class<T> clazz, String xPath) throws MdxResolutionException {
        LOGGER.debug("Doing lookup of: {}", xPath);
        List<T> mdxObjects = evaluateQuery(clazz, xPath);
        for(MdxObject object : mdxObjects ) {
            // Every stored object must extend AbstractMdxObject, or a ClassCastException escapes.
            AbstractMdxObject result = (AbstractMdxObject) object;
            //Allow the object to be modified.
            result.setImmutable(false);
            result.setEqualityDelegate(result.getLazyKey());
            //Use this resolver for further lookups.
            result.setMdxResolver(this);
        }

        return mdxObjects;

    }

    @SuppressWarnings("unchecked")
    protected <T> List<T> evaluateQuery(Class<T> clazz, String xPath) throws MdxResolutionException {
        try {
            // The store's list is returned as List<T> unchecked; its elements are never compared
            // with clazz here.
            List<T> results = objectStore.lookupObject(xPath);
            // Null and empty results both throw, so callers never get an empty list from this
            // method.
            if (results == null || results.isEmpty()) {
                throw new MdxResolutionException("Lazy file parsing failed to find : " + xPath);
            } else {
                return results;
            }
        } catch (StoreException e) {
            LOGGER.debug("Unable to perform lookup in ObjectStore.", e);
            // Only the store error's message passes into the new exception; the full cause is
            // logged at debug just above.
            throw new MdxResolutionException("Error accessing store caused by : " + e.getMessage());
        }
    }

    private String getAllXpath(Class<?> mdxClass) {
        // Gives null for classes without an entry, which isAllResolvable treats as not resolvable.
        return XPATHS.getProperty(mdxClass.getSimpleName() + ALL);
    }

    @Override
    public void close() {
        //Not being used at this time.
    }

}
