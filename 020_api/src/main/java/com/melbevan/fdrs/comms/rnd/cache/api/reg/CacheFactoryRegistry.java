package com.melbevan.fdrs.comms.rnd.cache.api.reg;

import com.melbevan.fdrs.comms.rnd.cache.api.Cache;
import com.melbevan.fdrs.comms.rnd.cache.api.CacheException;
import com.melbevan.fdrs.comms.rnd.cache.api.CacheFactory;

import java.net.URI;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registry of CacheFactory implementations.
 */
public class CacheFactoryRegistry {

    /**
     * Fallback cache that stores nothing: writes are dropped and every get or peek misses and
     * returns null. Once closed, every call but isOpen throws.
     */
    private static class NoCache<K,V> implements Cache<K,V> {
        private static final String name = "NOC";
        private boolean isOpen = true;
        /**
         * Counts get and peek calls only; toString reports hits and capacity as fixed zeros.
         */
        private int miss = 0;

        void validateIsOpen() throws CacheException {
            if(!isOpen) {
                // The IllegalStateException is wrapped so callers only ever see the CacheException
                // declared by the Cache methods.
                throw new CacheException(new IllegalStateException("Cache is closed!"));
            }
        }

        @Override
        public void put(final K key, final V value) throws CacheException {
            validateIsOpen();
        }

        @Override
        public V get(final K key) throws CacheException {
            validateIsOpen();
            ++miss;
            return null;
        }

        @Override
        public V peek(final K key) throws CacheException {
            validateIsOpen();
            ++miss;
            return null;
        }

        @Override
        public void remove(final K key) throws CacheException {
            validateIsOpen();
        }

        @Override
        public void clear() throws CacheException {
            validateIsOpen();
        }

        @Override
        public boolean isOpen() {
            return isOpen;
        }

        @Override
        public void close() throws CacheException {
            // A second close fails, as the Cache contract asks, because the first one has already
            // cleared isOpen.
            validateIsOpen();
            isOpen = false;
        }

        @Override
        public String toString() {
            return "NoCache{" +
                    "name='" + name + '\'' +
                    ", capacity=" + 0 +
                    ", isOpen=" + isOpen +
                    ", hits=" + 0 +
                    ", miss=" + miss +
                    '}';
        }
    }

    /**
     * Accepts any URI and ignores all configuration, so getCacheFactory(URI) can always return a
     * usable factory. It is never bound, so it is in neither collection and cannot be found by Id.
     */
    private static class NoCacheFactory<K,V> implements CacheFactory<K,V> {

        @Override
        public String getId() {
            return "NOC";
        }

        @Override
        public int getPriority() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isSupported(URI configurationUri) {
            return true;
        }

        @Override
        public Cache<K,V> createCache(URI configurationUri) throws CacheException {
            return new NoCache<K,V>();
        }

        @Override
        public Cache<K,V> createCache(Properties configuration) throws CacheException {
            return new NoCache<K,V>();
        }

        @Override
        public Cache<K,V> createCache() throws CacheException {
            return new NoCache<K,V>();
        }
    }

	private static final Logger LOG = LoggerFactory.getLogger(CacheFactoryRegistry.class);

	private static final NoCacheFactory<?,?> noCacheFactory = new NoCacheFactory();

	/**
	 * Singleton instance if needed, such as when not using OSGi.  Set by the constructor, and instantiated by the
	 * getSingleton() method below if not already present.
	 */
	private static CacheFactoryRegistry SINGLETON = null;

	/**
	 * Ordered by priority, then by Id, so only factories with equal priority and Id count as the
	 * same entry and only the first one bound is kept.
	 */
	private final SortedSet<CacheFactory> cacheFactories = Collections.synchronizedSortedSet(new TreeSet<CacheFactory>(
		new Comparator<CacheFactory>() {
			@Override
            public int compare(CacheFactory o1, CacheFactory o2) {
            	// Ascending order: a factory with a lower value is consulted first by
            	// getCacheFactory(URI).
            	final int byPriority = o1.getPriority() - o2.getPriority();
            	return byPriority != 0 ? byPriority : o1.getId().compareTo(o2.getId());
            }
        }));

	private final Map<String,CacheFactory> factoriesById = Collections.synchronizedMap(new HashMap<String,CacheFactory>());

	/**
	 * Instantiates a new instance and sets it as the current singleton instance.
	 */
	public CacheFactoryRegistry() {
		if(LOG.isDebugEnabled()) {
			LOG.debug("Cache Factory Registry instantiated.");
		}
		// Only one registry may exist. getSingleton creates one only when none has been
		// constructed, so an instance built elsewhere, such as by OSGi, becomes the shared one.
		synchronized(CacheFactoryRegistry.class) {
			if(SINGLETON != null) {
				throw new IllegalStateException("The singleton Cache Factory Registry is already instantiated!");
			}
			SINGLETON = this;
		}
	}

	/**
	 * Binds a CacheFactory service to this registry.
	 *
	 * @param cacheFactory The CacheFactory service to bind.
     * @throws NullPointerException if cacheFactory is null.
	 */
	public synchronized void bindCacheFactory(final CacheFactory cacheFactory) {
		if(LOG.isDebugEnabled()) {
			LOG.debug("bindCacheFactory( cacheFactory=" + cacheFactory + " )");
		}
        Objects.requireNonNull(cacheFactory, "Cache Factory is null!");
		// add() returns false for a factory equal by priority and Id to one already bound. The
		// newcomer is ignored, not swapped in.
		if(!cacheFactories.add(cacheFactory)) {
			if(LOG.isErrorEnabled()) {
				LOG.error("An Cache Factory implementation is already registered! This one will be ignored.");
			}
		} else {
			// The Id map is updated only after the set accepts the factory, which keeps both
			// collections in step. A factory whose Id is taken is taken out of the set again.
			if(factoriesById.containsKey(cacheFactory.getId())) {
				cacheFactories.remove(cacheFactory);
				throw new IllegalStateException("A Cache Factory implementation is already in the Id map!");
			}
			factoriesById.put(cacheFactory.getId(), cacheFactory);
			if(LOG.isTraceEnabled()) {
				LOG.trace("There are now " + Integer.toString(cacheFactories.size()) + " Cache Factory implementations registered.");
			}
		}
	}

	public synchronized void unbindCacheFactory(final CacheFactory cacheFactory) {
		if(LOG.isDebugEnabled()) {
			LOG.debug("unbindCacheFactory( cacheFactory=" + cacheFactory + " )");
		}
        Objects.requireNonNull(cacheFactory, "Cache Factory is null!");
        // The factory bound under this one's Id is removed, so a new instance of a bound factory
        // unbinds it and a factory ignored at bind removes none.
        final CacheFactory bound = factoriesById.get(cacheFactory.getId());
        if(bound == null || !cacheFactories.remove(bound)) {
			if(LOG.isDebugEnabled()) {
				LOG.debug("The Cache Factory implementation is not registered! This one will be ignored.");
			}
		} else {
			// Relies on getId() returning the same value it returned at bind time.
			if(factoriesById.remove(cacheFactory.getId()) == null) {
				// Should never happen unless the CacheFactory is improperly implemented and returns different Ids or a null!
				if(LOG.isDebugEnabled()) {
					LOG.debug("The Cache Factory implementation is not registered in the Id map! This one will be ignored.");
				}
			}
			if(LOG.isTraceEnabled()) {
				LOG.trace("There are now " + Integer.toString(cacheFactories.size()) + " Cache Factory implementations left registered.");
			}
		}
	}

	/**
	 * Gets a CacheFactory that supports the configuration URI provided.
	 *
	 * @param configurationUri A configuration URI to validate.
	 * @return a CacheFactory, or a factory of no-op caches if none found that supports the configuration URI provided.
	 */
	public <K,V> CacheFactory<K,V> getCacheFactory(final URI configurationUri) {
		if(LOG.isDebugEnabled()) {
			LOG.debug("getCacheFactory( configurationUri=" + configurationUri + " )");
		}
		CacheFactory found = null;
		// The first match in ascending priority wins, so it shadows any later factory that also
		// supports the URI.
		synchronized(cacheFactories) {
			for(CacheFactory rf : cacheFactories) {
				if(rf.isSupported(configurationUri)) {
					found = rf;
					break;
				}
			}
		}
		if((found == null) && LOG.isDebugEnabled()) {
			LOG.debug("Unable to get cache factory for configurationUri=" + configurationUri);
		}
		if(found == null) {
			if(LOG.isDebugEnabled()) { LOG.debug("Returning NoCache Cache implementation to guard against NPE!"); }
			// This lookup never returns null; an unmatched URI gets the factory of no-op caches
			// instead.
			found = noCacheFactory;
		}

		if(LOG.isTraceEnabled()) {
			LOG.trace("getCacheFactory(URI) return=" + found);
		}
		return found;
	}

	/**
	 * Gets a CacheFactory by a specific CacheFactory Id provided.
	 *
	 * @param cacheFactoryId The Id of the CacheFactory to find.
	 * @return The CacheFactory if it exists, else null if not.
	 */
	public <K,V> CacheFactory<K,V> getCacheFactory(final String cacheFactoryId) {
		if(LOG.isDebugEnabled()) {
			LOG.debug("getCacheFactory( cacheFactoryId=" + cacheFactoryId + " )");
		}
		// There is no fallback here: an unknown Id gives null.
		CacheFactory found = factoriesById.get(cacheFactoryId);
		if((found == null) && LOG.isDebugEnabled()) {
			LOG.debug("Unable to get cache factory for cacheFactoryId=" + cacheFactoryId);
		}
		if(LOG.isTraceEnabled()) {
			LOG.trace("getCacheFactory(String) return=" + found);
		}
		return found;
	}

	/**
	 * Some cache clients may not have access to OSGi registry so use this singleton accessor to get the registry.
	 */
	public static synchronized CacheFactoryRegistry getSingleton() {
		// Creates the registry on first use when none was constructed elsewhere; the constructor
		// stores itself in SINGLETON.
		if(SINGLETON == null) {
			if(LOG.isDebugEnabled()) {
				LOG.debug("Cache factory registry singleton instance is not instantiated by OSGi! " +
								"Assuming non-OSGi environment so will instantiate one for you!");
			}
			SINGLETON = new CacheFactoryRegistry();
		}
		return SINGLETON;
	}

}
