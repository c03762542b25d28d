package com.melbevan.fdrs.comms.rnd.store.api.reg;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialisationFactory;

import java.net.URI;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A factory registry from which the appropriate Object Store Serialisation Factory is returned given a URI or the factory's id.
 */
public class ObjectStoreSerialisationFactoryRegistry {

    private static final Logger LOG = LoggerFactory.getLogger(ObjectStoreSerialisationFactoryRegistry.class);

    /**
     * Assigned by the constructor, so the first instance built, by the OSGi framework or by
     * getSingleton, is the one every lookup uses.
     */
    private static ObjectStoreSerialisationFactoryRegistry SINGLETON = null;

    /**
     * Ascending priority order. The URI lookup returns the first supporting factory, so a lower
     * value takes precedence.
     */
    private final SortedSet<ObjectStoreSerialisationFactory> factoriesByPri = Collections
            .synchronizedSortedSet(new TreeSet<ObjectStoreSerialisationFactory>(new Comparator<ObjectStoreSerialisationFactory>() {
                @Override
                public int compare(ObjectStoreSerialisationFactory o1, ObjectStoreSerialisationFactory o2) {
                    // Equal priorities are ordered by id, so only a factory with a registered
                    // priority and id is rejected by add. Example: priorities 3 and 7 give -4, so
                    // 3 is tried first.
                    final int byPriority = o1.getPriority() - o2.getPriority();
                    return byPriority != 0 ? byPriority : o1.getId().compareTo(o2.getId());
                }
            }));

    /**
     * Serves only the id lookup. Bind and unbind keep it in step with the priority set.
     */
    private final Map<String, ObjectStoreSerialisationFactory> factoriesById = Collections.synchronizedMap(new HashMap<String, ObjectStoreSerialisationFactory>());

    /**
     * Constructor. Registers this instance as the singleton; only one instance may ever be created, otherwise an
     * {@link IllegalStateException} is thrown.
     */
    public ObjectStoreSerialisationFactoryRegistry() {
        super();

        if (LOG.isDebugEnabled()) {
            LOG.debug("Object Store Serialisation Factory Registry instantiated.");
        }

        // The instantiation message above is logged even when this throws. Once getSingleton has
        // created an instance, a framework-driven construction fails here.
        if (SINGLETON != null) {
            throw new IllegalStateException("The singleton Object Store Serialisation Factory Registry is already instantiated!");
        }

        SINGLETON = this;
    }

    /**
     * Register (bind) an Object Store Serialisation Factory implementation.
     */
    public synchronized void bindObjectStoreSerialisationFactory(ObjectStoreSerialisationFactory objectStoreSerialisationFactory) {
        // Synchronized so the priority set and id map change together. The lookups read without
        // this lock.
        if (LOG.isDebugEnabled()) {
            LOG.debug("bindObjectStoreSerialisationFactory( objectStoreSerialisationFactory=" + objectStoreSerialisationFactory + " )");
        }

        Objects.requireNonNull(objectStoreSerialisationFactory, "Object Store SerialisationFactory is null!");

        // false means a factory of equal priority and id is already present. Nothing is added to the
        // id map in that case.
        if (!factoriesByPri.add(objectStoreSerialisationFactory)) {
            if (LOG.isErrorEnabled()) {
                LOG.error("An Object Store Serialisation Factory implementation is already registered! This one will be ignored.");
            }
        } else {
            // Reached only after the set accepted the factory. On an id clash, the earlier entry is
            // kept and the new factory is taken out of the priority set before this throws.
            if (factoriesById.containsKey(objectStoreSerialisationFactory.getId())) {
                factoriesByPri.remove(objectStoreSerialisationFactory);
                throw new IllegalStateException("An Object Store Serialisation Factory implementation is already in the Id map!");
            }
            factoriesById.put(objectStoreSerialisationFactory.getId(), objectStoreSerialisationFactory);

            if (LOG.isTraceEnabled()) {
                LOG.trace("There are now " + Integer.toString(factoriesByPri.size()) + " Object Store Serialisation Factory implementations registered.");
            }
        }
    }

    /**
     * Un-register (unbind) an Object Store Serialisation Factory implementation.
     */
    public synchronized void unbindObjectStoreSerialisationFactory(ObjectStoreSerialisationFactory objectStoreSerialisationFactory) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("unbindObjectStoreFactory( objectStoreFactory=" + objectStoreSerialisationFactory + " )");
        }

        Objects.requireNonNull(objectStoreSerialisationFactory, "Object Store Serialisation Factory is null!");

        // The factory bound under the argument's id is removed, so a new instance of a bound
        // factory unbinds it and a factory ignored at bind removes none.
        final ObjectStoreSerialisationFactory bound = factoriesById.get(objectStoreSerialisationFactory.getId());
        if (bound == null || !factoriesByPri.remove(bound)) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("The Object Store Serialisation Factory implementation is not registered! This one will be ignored.");
            }
        } else {
            if ((factoriesById.remove(objectStoreSerialisationFactory.getId()) == null)) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("The Object Store Serialisation Factory implementation is not registered in the Id map! This one will be ignored.");
                }
            }

            if (LOG.isTraceEnabled()) {
                LOG.trace("There are now " + Integer.toString(factoriesByPri.size()) + " Object Store Serialisation Factory implementations left registered.");
            }
        }
    }

    /**
     * Get an appropriate Object Store Serialisation Factory given a URI.
     *
     * @param uri
     *            The uri used to serialise the object.
     * @return The best suited Object Store Serialisation Factory or null if none were found.
     */
    public ObjectStoreSerialisationFactory getObjectStoreSerialisationFactory(final URI uri) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("getObjectStoreSerialisationFactory( uri=" + uri + " )");
        }

        ObjectStoreSerialisationFactory foundOsfi = null;
        // Lowest priority first. The URI, even null, goes unchanged to each isSupported, and the
        // loop stops at the first match.
        synchronized (factoriesByPri) {
            for (ObjectStoreSerialisationFactory osf : factoriesByPri) {
                if (osf.isSupported(uri)) {
                    foundOsfi = osf;
                    break;
                }
            }
        }

        if (foundOsfi == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Unable to get object store serialisation factory for uri=" + uri);
            }
        }

        if (LOG.isTraceEnabled()) {
            LOG.trace("getObjectStoreSerialisationFactory(URI,Class) return=" + foundOsfi);
        }

        return foundOsfi;
    }

    /**
     * Get an appropriate Object Store Serialisation Factory given the factory's id.
     *
     * @param objectStoreSerialisationFactoryId
     *            The id of the serialisation factory.
     * @return The best suited Object Store Serialisation Factory or null if none were found.
     * @deprecated Should use the uri-scheme variant instead.
     */
    @Deprecated
    public ObjectStoreSerialisationFactory getObjectStoreSerialisationFactory(String objectStoreSerialisationFactoryId) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("getObjectStoreSerialisationFactory( objectStoreSerialisationFactoryId=" + objectStoreSerialisationFactoryId + " )");
        }

        // Plain id match; priority is ignored.
        ObjectStoreSerialisationFactory foundOsfi = factoriesById.get(objectStoreSerialisationFactoryId);

        if (foundOsfi == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Unable to get object store serialisation factory for objectStoreSerialisationFactoryId=" + objectStoreSerialisationFactoryId);
            }
        }

        if (LOG.isTraceEnabled()) {
            LOG.trace("getObjectStoreSerialisationFactory(String) return=" + foundOsfi);
        }

        return foundOsfi;
    }

    public static synchronized ObjectStoreSerialisationFactoryRegistry getSingleton() {
        // Outside OSGi the first call builds the instance, and the constructor records it as
        // SINGLETON.
        if (SINGLETON == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(
                        "Object store serialisation factory registry singleton instance is not instantiated by OSGi! Assuming non-OSGi environment so will instantiate one for you!");
            }

            SINGLETON = new ObjectStoreSerialisationFactoryRegistry();
        }

        return SINGLETON;
    }

    /**
     * Delete all contents from this registry.
     */
    public void clearRegistry() {
        // SINGLETON is kept, so this same instance continues to serve lookups and accepts new
        // bindings.
        factoriesById.clear();
        factoriesByPri.clear();
    }

}
