package com.melbevan.fdrs.comms.rnd.store.api.reg;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreFactory;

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
 * A factory registry from which the appropriate Object Store Factory is returned given a URI or the object's id.
 */
public class ObjectStoreFactoryRegistry {

    private static final Logger LOG = LoggerFactory.getLogger(ObjectStoreFactoryRegistry.class);

    /**
     * Set by the constructor, so the first instance built, whether by the OSGi framework or by
     * getSingleton, becomes the shared one.
     */
    private static ObjectStoreFactoryRegistry SINGLETON = null;

    /**
     * Ordered by ascending priority. The URI lookup walks this set and takes the first factory
     * that supports the URI, so the lowest priority value wins.
     */
    private final SortedSet<ObjectStoreFactory> factoriesByPri = Collections.synchronizedSortedSet(new TreeSet<ObjectStoreFactory>(new Comparator<ObjectStoreFactory>() {
        @Override
        public int compare(ObjectStoreFactory o1, ObjectStoreFactory o2) {
            // Equal priorities are ordered by id, so only a factory with a registered priority and
            // id is never added. Example: priorities 5 and 9 give -4, so 5 sorts first.
            final int byPriority = o1.getPriority() - o2.getPriority();
            return byPriority != 0 ? byPriority : o1.getId().compareTo(o2.getId());
        }
    }));

    /**
     * Kept alongside the priority set for the deprecated id lookup. Bind and unbind change both
     * collections together.
     */
    private final Map<String, ObjectStoreFactory> factoriesById = Collections.synchronizedMap(new HashMap<String, ObjectStoreFactory>());

    /**
     * Constructor. Registers this instance as the singleton; only one instance may ever be created, otherwise an
     * {@link IllegalStateException} is thrown.
     */
    public ObjectStoreFactoryRegistry() {
        super();

        if (LOG.isDebugEnabled()) {
            LOG.debug("Object Store Factory Registry instantiated.");
        }

        // The debug message above is logged even when this throws. If getSingleton already created
        // an instance, any later construction, including one by OSGi, fails here.
        if (SINGLETON != null) {
            throw new IllegalStateException("The singleton Object Store Factory Registry is already instantiated!");
        }

        SINGLETON = this;
    }

    /**
     * Register (bind) an Object Store Factory implementation.
     */
    public synchronized void bindObjectStoreFactory(ObjectStoreFactory objectStoreFactory) {
        // Synchronized so that bind and unbind update both collections as one step. The lookups do
        // not take this lock.
        if (LOG.isDebugEnabled()) {
            LOG.debug("bindObjectStoreFactory( objectStoreFactory=" + objectStoreFactory + " )");
        }

        Objects.requireNonNull(objectStoreFactory, "Object Store Factory is null!");

        // add returns false when a factory of equal priority and id is present, and the id map is
        // then left unchanged.
        if (!factoriesByPri.add(objectStoreFactory)) {
            if (LOG.isErrorEnabled()) {
                LOG.error("An Object Store Factory implementation is already registered! This one will be ignored.");
            }
        } else {
            // Runs only after the set has accepted the factory. If another factory already has
            // this id, that entry is kept and the new factory is taken out of the priority set
            // before this throws.
            if (factoriesById.containsKey(objectStoreFactory.getId())) {
                factoriesByPri.remove(objectStoreFactory);
                throw new IllegalStateException("An Object Store Factory implementation is already in the Id map!");
            }
            factoriesById.put(objectStoreFactory.getId(), objectStoreFactory);

            if (LOG.isTraceEnabled()) {
                LOG.trace("There are now " + Integer.toString(factoriesByPri.size()) + " Object Store Factory implementations registered.");
            }
        }
    }

    /**
     * Un-register (unbind) an Object Store Factory implementation.
     */
    public synchronized void unbindObjectStoreFactory(ObjectStoreFactory objectStoreFactory) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("unbindObjectStoreFactory( objectStoreFactory=" + objectStoreFactory + " )");
        }

        Objects.requireNonNull(objectStoreFactory, "Object Store Factory is null!");

        // The factory bound under the argument's id is removed, so a new instance of a bound
        // factory unbinds it and a factory ignored at bind removes none.
        final ObjectStoreFactory bound = factoriesById.get(objectStoreFactory.getId());
        if (bound == null || !factoriesByPri.remove(bound)) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("The Object Store Factory implementation is not registered! This one will be ignored.");
            }
        } else {
            if (factoriesById.remove(objectStoreFactory.getId()) == null) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("The Object Store Factory implementation is not registered in the Id map! This one will be ignored.");
                }
            }

            if (LOG.isTraceEnabled()) {
                LOG.trace("There are now " + Integer.toString(factoriesByPri.size()) + " Object Store Factory implementations left registered.");
            }
        }
    }

    /**
     * Get an appropriate Object Store Factory given a URI.
     *
     * @param uri
     *            The uri used to store/retrieve the object.
     * @return The best suited Object Store Factory or null if none were found.
     */
    public ObjectStoreFactory getObjectStoreFactory(final URI uri) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("getObjectStoreFactory( uri=" + uri + " )");
        }

        ObjectStoreFactory foundOsfi = null;
        // Lowest priority first. The URI, even null, is passed unchanged to each isSupported.
        synchronized (factoriesByPri) {
            for (ObjectStoreFactory osf : factoriesByPri) {
                if (osf.isSupported(uri)) {
                    foundOsfi = osf;
                    break;
                }
            }
        }

        if (foundOsfi == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Unable to get object store factory for uri=" + uri);
            }
        }

        if (LOG.isTraceEnabled()) {
            LOG.trace("getObjectStoreFactory(URI) return=" + foundOsfi);
        }

        return foundOsfi;
    }

    /**
     * Get an appropriate Object Store Factory given the factory's id.
     *
     * @param objectStoreFactoryId
     *            The id of the factory used to store/retrieve the object.
     * @return The best suited Object Store Factory or null if none were found.
     * @deprecated Should use the uri-scheme variant instead.
     */
    @Deprecated
    public ObjectStoreFactory getObjectStoreFactory(String objectStoreFactoryId) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("getObjectStoreFactory( objectStoreFactoryId=" + objectStoreFactoryId + " )");
        }

        // Exact id match only; priority plays no part here.
        ObjectStoreFactory foundOsfi = factoriesById.get(objectStoreFactoryId);

        if (foundOsfi == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Unable to get object store factory for objectStoreFactoryId=" + objectStoreFactoryId);
            }
        }

        if (LOG.isTraceEnabled()) {
            LOG.trace("getObjectStoreFactory(String) return=" + foundOsfi);
        }

        return foundOsfi;
    }

    public static synchronized ObjectStoreFactoryRegistry getSingleton() {
        // Outside OSGi the first call creates the instance, and the constructor stores it as
        // SINGLETON.
        if (SINGLETON == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Object store factory registry singleton instance is not instantiated by OSGi! Assuming non-OSGi environment so will instantiate one for you!");
            }

            SINGLETON = new ObjectStoreFactoryRegistry();
        }

        return SINGLETON;
    }

    /**
     * Delete all contents from this registry.
     */
    public void clearRegistry() {
        // SINGLETON stays set, so the same instance keeps serving lookups and can be bound to
        // again.
        factoriesById.clear();
        factoriesByPri.clear();
    }
}
