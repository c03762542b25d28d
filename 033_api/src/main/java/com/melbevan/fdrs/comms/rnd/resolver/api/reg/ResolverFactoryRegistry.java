package com.melbevan.fdrs.comms.rnd.resolver.api.reg;

import com.melbevan.fdrs.core.resolver.ResolverFactory;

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
 * Resolver Factory Registry service implementation.
 */
public class ResolverFactoryRegistry {

    /**
     * constructor.
     */
    public ResolverFactoryRegistry() {
        if (ResolverFactoryRegistry.LOG.isDebugEnabled()) {
            ResolverFactoryRegistry.LOG.debug("Resolver Factory Registry instantiated.");
        }
        // Only one instance may exist: the first construction, from the Activator or from
        // getSingleton, becomes the singleton and any later one throws.
        if (ResolverFactoryRegistry.SINGLETON != null) {
            throw new IllegalStateException("The singleton Resolver Factory Registry is already instantiated!");
        }
        ResolverFactoryRegistry.SINGLETON = this;
    }

    /** The logger. */
    private static final Logger LOG = LoggerFactory.getLogger(ResolverFactoryRegistry.class);

    /** Our singleton, may be null if get not called. */
    private static ResolverFactoryRegistry SINGLETON = null;

    /** Sorted Set of resolver factories. */
    private final SortedSet<ResolverFactory> resolverFactories = Collections
            .synchronizedSortedSet(new TreeSet<ResolverFactory>(new Comparator<ResolverFactory>() {

                @Override
                public int compare(ResolverFactory o1, ResolverFactory o2) {
                    // Lower values come first when iterating. Equal priorities are ordered by id,
                    // so the TreeSet treats only the same priority and id as the same element.
                    final int byPriority = o1.getPriority() - o2.getPriority();
                    return byPriority != 0 ? byPriority : o1.getId().compareTo(o2.getId());
                }
            }));

    /** The resolver factories by id. */
    private final Map<String, ResolverFactory> factoriesById = Collections
            .synchronizedMap(new HashMap<String, ResolverFactory>());

    /**
     * Binds a resolver factory implementation to the registry.
     *
     * @param resolverFactory
     *            Resolver factory
     */
    public synchronized void bindResolverFactory(ResolverFactory resolverFactory) {
        if (ResolverFactoryRegistry.LOG.isDebugEnabled()) {
            ResolverFactoryRegistry.LOG.debug("bindResolverFactory( resolverFactory=" + resolverFactory + " )");
        }
        Objects.requireNonNull(resolverFactory, "Resolver Factory is null!");
        // add returns false when a factory with the same priority and id is already present. That
        // case is only logged, and the factory is not registered.
        if (this.resolverFactories.add(resolverFactory)) {
            // The id map is filled only after the sorted set accepts the factory. An id already in
            // the map throws IllegalStateException.
            final ResolverFactory previous = this.factoriesById.put(resolverFactory.getId(),
                    resolverFactory);
            if (previous == null) {
                if (ResolverFactoryRegistry.LOG.isTraceEnabled()) {
                    ResolverFactoryRegistry.LOG.trace("There are now "
                            + Integer.toString(this.resolverFactories.size()) + " Resolver Factory implementations registered.");
                }
            } else {
                this.factoriesById.put(resolverFactory.getId(), previous);
                this.resolverFactories.remove(resolverFactory);
                throw new IllegalStateException("A Resolver Factory implementation is already in the Id map!");
            }
        } else if (ResolverFactoryRegistry.LOG.isErrorEnabled()) {
            ResolverFactoryRegistry.LOG.error("A Resolver Factory implementation is already registered! This one will be ignored.");
        }
    }

    /**
     * The cast selects the core-type overload instead of calling this one again.
     */
    public synchronized void bindResolverFactory(com.melbevan.fdrs.comms.rnd.resolver.api.ResolverFactory resolverFactory) {
        this.bindResolverFactory((ResolverFactory) resolverFactory);
    }

    /**
     * UnBinds a resolver factory implementation to the registry.
     *
     * @param resolverFactory
     *            Resolver factory
     */
    public synchronized void unbindResolverFactory(ResolverFactory resolverFactory) {
        if (ResolverFactoryRegistry.LOG.isDebugEnabled()) {
            ResolverFactoryRegistry.LOG.debug("unbindResolverFactory( resolverFactory=" + resolverFactory + " )");
        }
        Objects.requireNonNull(resolverFactory, "Resolver Factory is null!");
        // The factory bound under this one's id is removed, so a new instance of a bound factory
        // unbinds it and a factory ignored at bind removes none.
        final ResolverFactory bound = this.factoriesById.get(resolverFactory.getId());
        if ((bound != null) && this.resolverFactories.remove(bound)) {
            if (this.factoriesById.remove(resolverFactory.getId()) == null) {
                if (ResolverFactoryRegistry.LOG.isDebugEnabled()) {
                    ResolverFactoryRegistry.LOG.debug("The Resolver Factory implementation is not registered in the Id map! This one will be ignored.");
                }
            }
            if (ResolverFactoryRegistry.LOG.isTraceEnabled()) {
                ResolverFactoryRegistry.LOG.trace("There are now "
                        + Integer.toString(this.resolverFactories.size()) + " Resolver Factory implementations left registered.");
            }
        } else if (ResolverFactoryRegistry.LOG.isDebugEnabled()) {
            ResolverFactoryRegistry.LOG.debug("The Resolver Factory implementation is not registered! This one will be ignored.");
        }
    }

    /**
     * Gets resolver factory for a given endpoint.
     *
     * @param configurationUri
     *            Endpoint for which a resolver is to be generated.
     *
     * @return Resolver factory
     */
    public ResolverFactory getResolverFactory(URI configurationUri) {
        if (ResolverFactoryRegistry.LOG.isDebugEnabled()) {
            ResolverFactoryRegistry.LOG.debug("getResolverFactory( configurationUri=" + configurationUri + " )");
        }
        ResolverFactory rv = null;
        // The first factory in ascending priority order that supports the URI wins. Null is
        // returned when none does.
        synchronized (this.resolverFactories) {
            for (final ResolverFactory rf : this.resolverFactories) {
                if (rf.isSupported(configurationUri)) {
                    rv = rf;
                    break;
                }
            }
        }
        if ((rv == null) && ResolverFactoryRegistry.LOG.isDebugEnabled()) {
            ResolverFactoryRegistry.LOG.debug("Unable to get resolver factory for configurationUri=" + configurationUri);
        }
        if (ResolverFactoryRegistry.LOG.isTraceEnabled()) {
            ResolverFactoryRegistry.LOG.trace("getResolverFactory(URI) return=" + rv);
        }
        return rv;
    }

    /**
     * Gets resolver factory for a given factory Id.
     *
     * @param resolverFactoryId
     *            The resolver factory id
     *
     * @return Resolver factory
     */
    public ResolverFactory getResolverFactory(String resolverFactoryId) {
        if (ResolverFactoryRegistry.LOG.isDebugEnabled()) {
            ResolverFactoryRegistry.LOG.debug("getResolverFactory( resolverFactoryId=" + resolverFactoryId + " )");
        }
        // An unknown id returns null rather than throwing.
        final ResolverFactory rv = this.factoriesById.get(resolverFactoryId);
        if ((rv == null) && ResolverFactoryRegistry.LOG.isDebugEnabled()) {
            ResolverFactoryRegistry.LOG.debug("Unable to get resolver factory for resolverFactoryId=" + resolverFactoryId);
        }
        if (ResolverFactoryRegistry.LOG.isTraceEnabled()) {
            ResolverFactoryRegistry.LOG.trace("getResolverFactory(String) return=" + rv);
        }
        return rv;
    }

    /**
     * Gets the singleton resolver factory registry.
     *
     * @return the singleton
     */
    public static synchronized ResolverFactoryRegistry getSingleton() {
        // Outside OSGi the first call creates the registry. Inside OSGi the Activator has already
        // set it through the constructor.
        if (ResolverFactoryRegistry.SINGLETON == null) {
            if (ResolverFactoryRegistry.LOG.isDebugEnabled()) {
                ResolverFactoryRegistry.LOG.debug("Resolver factory registry singleton instance is not instantiated by OSGi! Assuming non-OSGi environment so will instantiate one for you!");
            }
            ResolverFactoryRegistry.SINGLETON = new ResolverFactoryRegistry();
        }
        return ResolverFactoryRegistry.SINGLETON;
    }
}
