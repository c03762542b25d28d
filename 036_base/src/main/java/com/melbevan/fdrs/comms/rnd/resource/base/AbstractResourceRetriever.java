/*
 * Reads resources for one URI from an object store through four caches: a primary cache of objects
 * by primary key, a unique cache of objects by unique secondary key, a duplicate cache of object
 * lists, and a negative cache of keys the store reported absent. Calls flow from get to getSingle
 * or getMultiple, and then to a method for the key's type. A secondary key is resolved by reading
 * a primary key's bytes from the store and fetching them through the primary path, so the primary
 * cache fills on every route. When a parent retriever is set, a successful local result is
 * replaced by the parent's value for a converted key. The constructor opens the store and the
 * caches, close releases them once, and get, getSingle and getMultiple first check the open flag.
 */
package com.melbevan.fdrs.comms.rnd.resource.base;

import com.melbevan.fdrs.comms.rnd.cache.api.Cache;
import com.melbevan.fdrs.comms.rnd.cache.api.CacheException;
import com.melbevan.fdrs.comms.rnd.cache.api.reg.CacheFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.core.uri.UriUtil;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceAccessException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceIdentity;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyMultipleFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyNotFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotAuthException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceUseException;
import com.melbevan.fdrs.comms.rnd.store.api.DataStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.NotFoundException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreRetriever;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreFactoryRegistryUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractResourceRetriever
    implements ResourceRetriever
{
    private static final Logger LOG = LoggerFactory.getLogger(AbstractResourceRetriever.class);

    /**
     * Default config URIs for the four caches; the get...CacheConfigURI methods return these
     * unless a subclass overrides them.
     */
    public static final URI NOT_FOUND_CACHE_CONFIG_URI_DEFAULT = UriUtil.newURI(null);
    public static final URI PRIMARY_CACHE_CONFIG_URI_DEFAULT = UriUtil.newURI(null);
    public static final URI UNIQUE_CACHE_CONFIG_URI_DEFAULT = UriUtil.newURI(null);
    public static final URI DUPLICATE_CACHE_CONFIG_URI_DEFAULT = UriUtil.newURI(null);

    private final AbstractResourceFactory resourceFactory;
    private final URI uri;
    /**
     * Protected and not final, so a subclass may set it after construction; get and getMultiple
     * read it on every call.
     */
    protected ResourceRetriever parent;
    private final ResourceIdentity resourceIdentity;
    private final String catalogueId;
    private final ObjectStoreRetriever objectStore;
    /**
     * Negative cache: a key maps to itself as a marker that the store reported it absent, and
     * validateNotFound consults it before any store access.
     */
    private final Cache<ResourceKey,ResourceKey> notFoundCache;
    private final Cache<ResourceKey,Object> primaryCache;
    /**
     * Keyed by the unique secondary key but holding the resolved object rather than the primary
     * key bytes, so a hit needs no second lookup.
     */
    private final Cache<ResourceKey,Object> uniqueCache;
    /**
     * Holds unmodifiable lists; getSingleDuplicateKey treats size 0 as not found and size above 1
     * as multiple found, and getMultipleUniqueKey also stores one-element lists here under unique
     * keys.
     */
    private final Cache<ResourceKey,List<Object>> duplicateCache;
    /**
     * Set to true only when the constructor succeeds and to false at the start of close; nothing
     * sets it back to true.
     */
    private boolean isOpen;

    public AbstractResourceRetriever(AbstractResourceFactory resourceFactory, URI uri, String catalogueId)
        throws ResourceNotAuthException, ResourceNotFoundException, ResourceAccessException, ResourceException
    {
        this(resourceFactory, uri, catalogueId, null);
    }
    /**
     * Opens the object store, then the caches in the order not-found, primary, unique, duplicate.
     * Subclass overrides of the create, new and config URI hooks run here, before the subclass
     * constructor body, so they cannot rely on subclass fields.
     */
    public AbstractResourceRetriever(AbstractResourceFactory resourceFactory, URI uri, String catalogueId, ResourceRetriever parent)
        throws ResourceException
    {
        this.resourceFactory = resourceFactory;
        this.uri = uri;
        this.parent = parent;

        this.resourceIdentity = new ResourceIdentityImpl(uri);
        this.catalogueId = catalogueId;

        ObjectStoreRetriever osr = null;
        try
        {
            osr = createObjectStoreRetriever(uri);
        }
        catch (ObjectStoreException x)
        {
            // The wrapper throws unconditionally, so construction stops here with a
            // ResourceAccessException for this URI, before any cache exists.
            ResourceExceptionUtil.throwResourceAccessExceptionWrapper(uri, x);
        }
        this.objectStore = osr;

        Cache<ResourceKey,ResourceKey> nfCache = null;
        Cache<ResourceKey,Object> pCache = null;
        Cache<ResourceKey,Object> uCache = null;
        Cache<ResourceKey,List<Object>> dCache = null;
        // The first CacheException is kept, and the caches after the failing one stay null.
        Exception ex = null;
        try
        {
            nfCache = newNotFoundCache();
            pCache = newPrimaryCache();
            uCache = newUniqueCache();
            dCache = newDuplicateCache();
        }
        catch (CacheException x)
        {
            ex = x;
        }
        // Fields are assigned before the failure check so forceClose can close whichever caches
        // did open; its null checks skip the rest. Example: if newUniqueCache fails, the object
        // store and the not-found and primary caches are closed, while uniqueCache and
        // duplicateCache stay null.
        this.notFoundCache = nfCache;
        this.primaryCache = pCache;
        this.uniqueCache = uCache;
        this.duplicateCache = dCache;

        // throw an 'access' exception since something failed!
        if (ex != null)
        {
            // make sure that nothing is left open!
            try
            {
                // A failure while closing is dropped so the cache error is the one reported.
                forceClose();
            } 
            catch (Exception ignore) { }

            ResourceExceptionUtil.throwResourceAccessExceptionWrapper(uri, ex);
        }

        this.isOpen = true;
    }

    /**
     * Hook for subclasses; the default asks the object store factory registry for a retriever for
     * the URI.
     */
    protected ObjectStoreRetriever createObjectStoreRetriever(URI uri)
        throws ObjectStoreException
    {
        return ObjectStoreFactoryRegistryUtil
            .createObjectStoreRetriever(uri);
    }

    protected URI getNotFoundCacheConfigURI()
    {
        return NOT_FOUND_CACHE_CONFIG_URI_DEFAULT;
    }
    /**
     * Each new...Cache method builds its cache from the matching config URI getter, so a subclass
     * can change the configuration by overriding only the getter, or replace the cache by
     * overriding this method.
     */
    protected Cache<ResourceKey,ResourceKey> newNotFoundCache()
        throws CacheException
    {
        return CacheFactoryRegistryUtil
            .createCache(getNotFoundCacheConfigURI());
    }
    
    protected URI getPrimaryCacheConfigURI()
    {
        return PRIMARY_CACHE_CONFIG_URI_DEFAULT;
    }
    protected Cache<ResourceKey,Object> newPrimaryCache()
        throws CacheException
    {
        return CacheFactoryRegistryUtil
            .createCache(getPrimaryCacheConfigURI());
    }

    protected URI getUniqueCacheConfigURI()
    {
        return UNIQUE_CACHE_CONFIG_URI_DEFAULT;
    }
    protected Cache<ResourceKey,Object> newUniqueCache()
        throws CacheException
    {
        return CacheFactoryRegistryUtil
            .createCache(getUniqueCacheConfigURI());
    }

    protected URI getDuplicateCacheConfigURI()
    {
        return DUPLICATE_CACHE_CONFIG_URI_DEFAULT;
    }
    protected Cache<ResourceKey,List<Object>> newDuplicateCache()
        throws CacheException
    {
        return CacheFactoryRegistryUtil
            .createCache(getDuplicateCacheConfigURI());
    }

    @Override
    public final AbstractResourceFactory getResourceFactory()
    {
        return resourceFactory;
    }

    @Override
    public final URI getURI()
    {
        return this.uri;
    }

    @Override
    public final ResourceRetriever getParent()
    {
        return this.parent;
    }

    public final ResourceIdentity getResourceIdentity()
    {
        return this.resourceIdentity;
    }

    @Override
    public final String getCatalogueId()
    {
        return this.catalogueId;
    }

    public final boolean isOpen()
    {
        return this.isOpen;
    }

    /**
     * Support depends only on the factory accepting the key id; neither the key type nor the open
     * state is checked.
     */
    public boolean isSupported(ResourceKey resourceKey)
    {
        return getResourceFactory().isValidKeyId(resourceKey.getKeyId());
    }

    /**
     * Logs at error level before throwing, so each use of a closed retriever, including a second
     * close, leaves a log entry.
     */
    protected void validateOpen()
        throws ResourceUseException
    {
        if (!isOpen())
        {
            ResourceUseException x =
                new ResourceUseException(
                    // resource
                    this,
                    // message
                    "Resource is not open!");

            if (LOG.isErrorEnabled()) LOG.error("Attempted use of a closed resource!", x);

            throw x;
        }
    }

    /**
     * Unique keys go through getSingle and the others through getMultiple, whose list is returned
     * cast to T. The parent is asked only after a non-null local result; if the local lookup
     * throws, that error is reported and the parent is not consulted.
     */
    @Override
    public <T> T get(ResourceKey key)
        throws ResourceKeyMultipleFoundException, ResourceKeyNotFoundException, ResourceKeyException, ResourceUseException, ResourceException
    {
        validateOpen();

        try
        {
            T val = null;
            if (key.getKeyType().isUniqueKey())
                val = getSingle(key);
            else
                val = (T)getMultiple(key);
            // prefer the parent's value when the parent catalogue also has the key
            if(this.parent != null && val != null){
                T parentVal = getFromParentIfExist(key);
                if (parentVal != null)
                    val = parentVal;
            }
            return val;
        }
        catch (Exception x)
        {
            // A ResourceKeyException that already names this retriever and key passes through
            // unchanged, so a not-found from getSingle is not wrapped twice.
            throw ResourceExceptionUtil.getResourceKeyExceptionWrapper(this, key, x);
        }
    }

    //we will grab the parent only if the resource key is compatible, otherwise, null
    private <T> T getFromParentIfExist( ResourceKey key) 
    {
        T result = null;      
        if(this.parent!=null){                        
            //grab the convertedKey
            ResourceKey compatibleKey = convertKeyTo(parent.getCatalogueId(),
            key);            
            if(compatibleKey!=null){
                try {
                    //try and and grab the value, if any.. if found return, otherwise the variable 'result' holds null as value
                    result = (T) parent.get(compatibleKey);
                } catch (ResourceException e) {
                    //do nothing, will depend of the val from the child
                }
            }
        }
        return result;
    }

    /**
     * A hit throws ResourceKeyNotFoundException without touching the store, and a failure of the
     * cache itself becomes a key exception. Entries come from the lookup methods whenever the
     * store reports a key absent.
     */
    protected void validateNotFound(ResourceKey key)
        throws ResourceKeyNotFoundException, ResourceKeyException, ResourceUseException, ResourceException
    {
        boolean notFound = false;
        try
        {
            notFound = notFoundCache.get(key) != null;
        }
        catch (CacheException x)
        {
            ResourceExceptionUtil.throwResourceKeyExceptionWrapper(this, key, x);
        }

        if (notFound)
            throw new ResourceKeyNotFoundException(this, key);
    }

    /**
     * Checks the primary cache first; on a miss it reads the store and caches the object. A store
     * miss, either a NotFoundException or a DataStoreException caused by one, records the key in
     * the negative cache before rethrowing, so the next lookup fails in validateNotFound. Other
     * DataStoreExceptions are rethrown without recording.
     */
    protected <T> T getSinglePrimaryKey(ResourceKey key)
        throws ResourceException, CacheException, ObjectStoreException
    {
        assert 
            key.getKeyType().isPrimaryKey() &&
            key.getKeyType().isUniqueKey() &&
            !key.getKeyType().isIndirectKey();

        Object found = primaryCache.get(key);
        if (found == null)
        {
            try
            {
                found = objectStore.getSingle(key);
                assert found != null;
                primaryCache.put(key, found);
            }
            catch (DataStoreException dsx)
            {
                if (dsx.getCause() instanceof NotFoundException)
                    notFoundCache.put(key, key);
                throw dsx;
            }
            catch (NotFoundException nfx)
            {
                notFoundCache.put(key, key);
                throw nfx;
            }
        }

        T val = (T)found;

        // A null object, which the assertion catches only when assertions are enabled, is reported
        // as not found instead of being returned.
        if (val == null)
            throw new ResourceKeyNotFoundException(
            // resource
                this,
            // key
                key,
            // msg
                "Get single primary key resulted in a null instance and not an object store exception!");

        return val;
    }

    /**
     * The store maps the unique key to primary key bytes, which are wrapped in an
     * IndirectPrimaryKey and fetched through getSinglePrimaryKey. If that inner fetch throws
     * NotFoundException, the catch below also records the unique key. Example: unique key U gives
     * bytes P, P is missing, so both P and U land in the negative cache.
     */
    protected <T> T getSingleUniqueKey(ResourceKey key)
        throws ResourceException, CacheException, ObjectStoreException
    {
        assert 
            !key.getKeyType().isPrimaryKey() &&
            key.getKeyType().isUniqueKey() &&
            key.getKeyType().isIndirectKey();

        Object found = uniqueCache.get(key);
        if (found == null)
        {
            try
            {
                byte[] pk = (byte[])objectStore.getSingle(key);
                assert pk != null;

                found =  getSinglePrimaryKey(new IndirectPrimaryKey(pk));
                assert found != null;

                uniqueCache.put(key, found);
            }
            catch (DataStoreException dsx)
            {
                if (dsx.getCause() instanceof NotFoundException)
                    notFoundCache.put(key, key);
                throw dsx;
            }
            catch (NotFoundException nfx)
            {
                notFoundCache.put(key, key);
                throw nfx;
            }
        }

        T val = (T)found;

        if (val == null)
            throw new ResourceKeyNotFoundException(
            // resource
                this,
            // key
                key,
            // msg
                "Get single unique key resulted in a null instance and not an object store exception!");

        return val;
    }

    /**
     * A cached list of one element yields that element, and lists of zero or several elements
     * raise not found and multiple found. On a miss the store is asked for a single primary key,
     * and the result is cached as a one-element list, the shape getMultiple also reads.
     */
    protected <T> T getSingleDuplicateKey(ResourceKey key)
        throws ResourceException, CacheException, ObjectStoreException
    {
        assert 
            !key.getKeyType().isPrimaryKey() &&
            !key.getKeyType().isUniqueKey() &&
            key.getKeyType().isIndirectKey();

        Object found = duplicateCache.get(key);
        if (found != null)
        {
            @SuppressWarnings("unchecked")
            List<T> founds = (List)found;
            if (founds.size() == 0)
                throw new ResourceKeyNotFoundException(this, key);
            if (founds.size() > 1)
                throw new ResourceKeyMultipleFoundException(this, key);

            found = founds.get(0);
        }

        if (found == null)
        {
            try
            {
                byte[] pk = (byte[])objectStore.getSingle(key);
                assert pk != null;

                found =  getSinglePrimaryKey(new IndirectPrimaryKey(pk));
                assert found != null;

                List<Object> singles = new ArrayList<>(1);
                singles.add(found);

                duplicateCache.put(key, Collections.unmodifiableList(singles));
            }
            catch (DataStoreException dsx)
            {
                if (dsx.getCause() instanceof NotFoundException)
                    notFoundCache.put(key, key);
                throw dsx;
            }
            catch (NotFoundException nfx)
            {
                notFoundCache.put(key, key);
                throw nfx;
            }
        }

        T val = (T)found;

        if (val == null)
            throw new ResourceKeyNotFoundException(
            // resource
                this,
            // key
                key,
            // msg
                "Get single unique key resulted in a null instance and not an object store exception!");

        return val;
    }

    /**
     * Checks the open flag and the negative cache, then routes primary keys, then unique keys,
     * then the rest to their own paths. The assertions state the type combinations each branch
     * expects and run only when Java assertions are enabled.
     */
    public <T> T getSingle(ResourceKey key)
        throws ResourceKeyMultipleFoundException, ResourceKeyNotFoundException, ResourceKeyException, ResourceUseException, ResourceException
    {
        validateOpen();

        try
        {
            validateNotFound(key);

            if (key.getKeyType().isPrimaryKey())
            {
                assert 
                    key.getKeyType().isUniqueKey() &&
                    !key.getKeyType().isIndirectKey();
                return getSinglePrimaryKey(key);
            }
            else if (key.getKeyType().isUniqueKey())
            {
                assert 
                    !key.getKeyType().isPrimaryKey() &&
                    key.getKeyType().isIndirectKey();
                return getSingleUniqueKey(key);
            }
            else
            {
                assert 
                    !key.getKeyType().isPrimaryKey() &&
                    !key.getKeyType().isUniqueKey() &&
                    key.getKeyType().isIndirectKey();
                return getSingleDuplicateKey(key);
            }
        }
        catch (Exception x)
        {
            // Store, cache and lookup exceptions all become key exceptions here, and the wrapper
            // maps store not-found and multiple-found onto the matching key subtypes.
            throw ResourceExceptionUtil.getResourceKeyExceptionWrapper(this, key, x);
        }
    }

    /**
     * getMultiple sends unique keys here. The single result is wrapped as a list and cached in the
     * duplicate cache under this key, so a later getMultiple without a parent returns from that
     * cache. The caller receives a separate mutable list.
     */
    protected <T> List<T> getMultipleUniqueKey(ResourceKey key)
        throws ResourceException, CacheException, ObjectStoreException
    {
        assert 
            (key.getKeyType().isPrimaryKey() &&
             key.getKeyType().isUniqueKey() &&
             !key.getKeyType().isIndirectKey()) ||
            (!key.getKeyType().isPrimaryKey() &&
             key.getKeyType().isUniqueKey() &&
             key.getKeyType().isIndirectKey());

        T found = getSingle(key);
        assert found != null;

        List<T> singles = new ArrayList<>(1);
        singles.add(found);

        duplicateCache.put(key, Collections.unmodifiableList(new ArrayList<Object>(singles)));

        return singles;
    }

    /**
     * Keys that are unique or not indirect yield null. For a duplicate key the store returns a
     * list of primary key bytes, and each is fetched through getSingle with an IndirectPrimaryKey,
     * so every element also uses the primary and negative caches and results keep the store's
     * order.
     */
    protected <T> List<T> getMultipleDuplicateKey(ResourceKey key)
        throws ResourceException, CacheException, ObjectStoreException
    {
        assert 
            !key.getKeyType().isPrimaryKey() &&
            !key.getKeyType().isUniqueKey() &&
            key.getKeyType().isIndirectKey();
        
        try
        {
            if (
                key.getKeyType().isUniqueKey() ||
                !key.getKeyType().isIndirectKey())
                return null;

            assert 
                !key.getKeyType().isPrimaryKey();

            // A hit is copied, so a caller that changes the list leaves the cached entry as it was.
            Object found = duplicateCache.get(key);
            if (found != null)
                return new ArrayList<T>((List)found);

            try
            {
                List<byte[]> priKeys = this.objectStore.getMultiple(key);
                // A null or empty list counts as not found, so the catch below puts the key in the
                // negative cache.
                if ((priKeys == null) || (priKeys.size() == 0))
                    throw new NotFoundException(key);

                List<T> res = new ArrayList<>();

                for (byte[] priKey : priKeys)
                {
                    ResourceKey indirectKey = new IndirectPrimaryKey(priKey);
                    // If one element fails, getSingle throws a key exception for the indirect key,
                    // and the outer wrapper rebuilds it as a key exception for this key because
                    // the keys differ. Example: of three primary keys the second is missing, so
                    // the whole call fails and no partial list is returned or cached.
                    res.add(getSingle(indirectKey));
                }

                if ((res == null) || (res.size() == 0))
                    throw new NotFoundException(key);

                // The cache receives an unmodifiable copy while the caller gets the mutable list,
                // so changes the caller makes do not reach the cache.
                duplicateCache.put(key, Collections.unmodifiableList(new ArrayList<Object>(res)));
                return res;
            }
            catch (DataStoreException dsx)
            {
                if (dsx.getCause() instanceof NotFoundException)
                    notFoundCache.put(key, key);
                throw dsx;
            }
            catch (NotFoundException nfx)
            {
                notFoundCache.put(key, key);
                throw nfx;
            }
        }
        catch (Exception x)
        {
            throw ResourceExceptionUtil.getResourceKeyExceptionWrapper(this, key, x);
        }
    }

    /**
     * Without a parent, a duplicate-cache hit returns before type dispatch; with a parent, the
     * parent check runs on every call.
     */
    public <T> List<T> getMultiple(ResourceKey key)
        throws ResourceKeyNotFoundException, ResourceKeyException, ResourceUseException, ResourceException
    {
        // The negative cache is checked before the duplicate cache, so a key recorded as not found
        // fails even if a list was cached for it earlier.
        validateOpen();

        try
        {
            validateNotFound(key);

            // A hit returns a fresh ArrayList copy of the cached list, which callers may change
            // freely.
            Object found = duplicateCache.get(key);
            if (found != null && this.parent == null)
                return new ArrayList<T>((List)found);

            List<T> val = null;

            // Unique keys, primary or indirect, become one-element lists, and duplicate keys take
            // the store's list.
            if (key.getKeyType().isUniqueKey())
            {
                assert 
                    (
                        key.getKeyType().isPrimaryKey() &&
                        key.getKeyType().isUniqueKey() &&
                        !key.getKeyType().isIndirectKey()
                    ) ||
                    (
                        !key.getKeyType().isPrimaryKey() &&
                        key.getKeyType().isUniqueKey() &&
                        key.getKeyType().isIndirectKey()
                    );

                val = this.getMultipleUniqueKey(key);
            }
            else
            {
                assert 
                    !key.getKeyType().isPrimaryKey() &&
                    !key.getKeyType().isUniqueKey() &&
                    key.getKeyType().isIndirectKey();

                val = this.getMultipleDuplicateKey(key);
            }

            
            //grab the same val in the parent catalog is the has the same key
            if(this.parent != null && val != null){
                // When the parent has a value, the whole local list is replaced by the parent's
                // list, or by a one-element list holding the parent's single value.
                T value = getFromParentIfExist(key);
                //try to grab the value from the parent if is not null
                if(value instanceof List){
                    // A list from the parent is copied, so the result does not share the parent's
                    // list.
                    val = new ArrayList<T>((List<T>)value);
                }
                else if(value != null){
                    //we set the value as list, so we can return it
                    ArrayList<T> listVal = new ArrayList<T>();
                    listVal.add(value);
                    val = listVal;            
                }
            }
            return val;
        }
        catch (Exception x)
        {
            throw ResourceExceptionUtil.getResourceKeyExceptionWrapper(this, key, x);
        }
    }

    /**
     * Closes the object store first, then in the finally block each non-null cache in reverse
     * order of creation. A store failure is rethrown as ResourceException only after the caches
     * are closed, and cache close errors are dropped so one failing cache does not keep the others
     * open. The open flag is left alone, so the constructor can call this on a half-built
     * instance.
     */
    void forceClose()
        throws ResourceUseException, ResourceException
    {
        try
        {
            if (objectStore != null) objectStore.close();
        }
        catch (ObjectStoreException osx)
        {
            throw new ResourceException(osx);
        }
        finally
        {
            try
            {
                if (duplicateCache != null) { System.out.println("DUPLICATE CACHE="+duplicateCache); duplicateCache.close(); }
            }
            catch (CacheException ignore) { } 
            try
            {
                if (uniqueCache != null) { System.out.println("UNQIUE CACHE="+uniqueCache); uniqueCache.close(); }
            }
            catch (CacheException ignore) { } 
            try
            {
                if (primaryCache != null) { System.out.println("PRIMARY CACHE="+primaryCache); primaryCache.close(); }
            }
            catch (CacheException ignore) { }
            try
            {
                if (notFoundCache != null) { System.out.println("NOTFOUND CACHE="+notFoundCache); notFoundCache.close(); }
            }
            catch (CacheException ignore) { }
        }
    }

    @Override
    public void close()
        throws ResourceUseException, ResourceException
    {
        if (LOG.isDebugEnabled()) LOG.debug("close()");

        // fails if already closed
        validateOpen();

        // Cleared before anything is released, so even if forceClose throws, later calls see a
        // closed retriever and fail in validateOpen.
        this.isOpen = false;

        forceClose();
    }

    /**
     * Wraps primary key bytes read from the store as a PRIMARY key whose id is computed from the
     * bytes, so they can go through getSingle's primary branch and the primary cache.
     */
    static final class IndirectPrimaryKey
        extends AbstractResourceBAKey
    {
        public IndirectPrimaryKey(byte[] key)
        {
            super(ResourceKey.KeyType.PRIMARY, ResourceKeyIdUtil.getKeyId(key), key, false);
        }
    }
}
