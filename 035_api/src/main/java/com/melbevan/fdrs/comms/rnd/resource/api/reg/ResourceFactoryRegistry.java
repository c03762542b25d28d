package com.melbevan.fdrs.comms.rnd.resource.api.reg;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceFactory;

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
 * The Resource Factory Registry is a repository for registered Resource Factory implementations. They may be for
 * resources of different types. When no longer used, the resource factory will be unregistered and this registry will
 * be notified. It will also maintain a list of all of the registered Resource Factory by ID.
 * <p>
 * The singleton instance of this class can be used to retrieve the appropriate Resource Factory for a resource URI or
 * a factory ID.
 * </p>
 */
public class ResourceFactoryRegistry {
    private static final Logger LOG = LoggerFactory.getLogger(ResourceFactoryRegistry.class);

    // -----------------------------------------------------------------------------------------------------------------------
    // Class Members
    // -----------------------------------------------------------------------------------------------------------------------
    private static ResourceFactoryRegistry SINGLETON = null;

    // -----------------------------------------------------------------------------------------------------------------------
    // Instance Members
    // -----------------------------------------------------------------------------------------------------------------------

    /**
     * The Resource Factory implementations are stored in two collections.
     */
    private final SortedSet<ResourceFactory> resourceFactories = Collections.synchronizedSortedSet(
        new TreeSet<ResourceFactory>(
            new Comparator<ResourceFactory>() {
                @Override
                public int compare(final ResourceFactory o1, final ResourceFactory o2) {
                    // A lower priority value sorts first, so getResourceFactory(URI) tries
                    // factories in ascending priority. Example: compare(priority 5, priority 10)
                    // gives 5 - 10 = -5, which puts the priority-5 factory ahead.
                    // Factories with equal priority are ordered by ID so that each stays distinct.
                    final int byPriority = o1.getPriority() - o2.getPriority();
                    return byPriority != 0 ? byPriority : o1.getId().compareTo(o2.getId());
                }
            }
        )
    );

    /**
     * A second index over the same factories, keyed by getId(). Bind and unbind keep it in step
     * with the sorted set.
     */
    private final Map<String, ResourceFactory> factoriesById = Collections.synchronizedMap(new HashMap<String, ResourceFactory>());

    /**
     * OSGi Declarative Services will initiate any component instance that registers as a "singleton" component. In
     * non-OSGi environments, we lazy instantiate the instance on when asked for the "singleton" property.
     *
     * @throws RuntimeException - for use by OSGi Declarative Services.
     */
    public ResourceFactoryRegistry() throws RuntimeException {
        if (LOG.isDebugEnabled()) {
            LOG.debug("Resource Factory Registry instantiated.");
        }

        // A second instance is rejected, as in the manager registry. SINGLETON is assigned only
        // after this check passes.
        if (ResourceFactoryRegistry.SINGLETON != null) {
            throw new IllegalStateException("The singleton Resource Factory Registry is already instantiated!");
        }

        // We have now instantiated ourself and are ready to act as the registry!
        ResourceFactoryRegistry.SINGLETON = this;
    }

    // -----------------------------------------------------------------------------------------------------------------------
    // OSGi Declarative Services Binding Methods
    // -----------------------------------------------------------------------------------------------------------------------

    /**
     * The Binding event method for the registration of Resource Factory implementation instances.
     *
     * @param resourceFactory
     *     The Resource Factory implementation to register.
     *
     * @throws RuntimeException
     *     for use by OSGI Declarative Services
     */
    public synchronized void bindResourceFactory(final ResourceFactory resourceFactory) throws RuntimeException {
        if (LOG.isDebugEnabled())
            LOG.debug("bindResourceFactory( resourceFactory=" + resourceFactory + " )");

        Objects.requireNonNull(resourceFactory, "Resource Factory is null!");

        // The set check runs before the ID check. A factory already present is only logged. A
        // different factory reusing a registered ID throws IllegalArgumentException before either
        // collection is changed.
        if (resourceFactories.contains(resourceFactory)) {
            LOG.error("Resource Factory already registered! This registration will be ignored. resourceFactory=" + resourceFactory);
        } else {
            final String resourceFactoryId = resourceFactory.getId();
            if (factoriesById.containsKey(resourceFactoryId)) {
                final String msg = "A Resource Factory is already registered with " + "this id=" + resourceFactoryId;
                LOG.error(msg);
                throw new IllegalArgumentException(msg);
            }

            // The factory is added to both collections only after both checks pass, so neither
            // collection holds a factory the other lacks.
            this.resourceFactories.add(resourceFactory);
            this.factoriesById.put(resourceFactoryId, resourceFactory);
            if (LOG.isTraceEnabled()) {
                LOG.trace("There are now " + Integer.toString(this.resourceFactories.size()) + " Resource Factory implementations registered.");
            }
        }
    }

    /**
     * The UnBinding event method for the registration of Resource Factory implementation instances.
     *
     * @param resourceFactory
     *     The Resource Factory implementation to unregister.
     *
     * @throws RuntimeException
     *     for use by OSGI Declarative Services
     */
    public synchronized void unbindResourceFactory(final ResourceFactory resourceFactory) throws RuntimeException {
        if (LOG.isDebugEnabled()) {
            LOG.debug("unbindResourceFactory( resourceFactory=" + resourceFactory + " )");
        }

        Objects.requireNonNull(resourceFactory, "Resource Factory is null!");

        // remove() both tests and removes, so the ID entry is dropped only when the factory was in
        // the set. An unknown factory leaves the ID map untouched, even if another factory holds
        // its ID.
        if (!this.resourceFactories.remove(resourceFactory)) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Resource Factory is already unregistered! This deregistration will be ignored. resourceFactory=" + resourceFactory);
            }
        } else {
            this.factoriesById.remove(resourceFactory.getId());
            if (LOG.isTraceEnabled()) {
                LOG.trace("There are now " + Integer.toString(this.resourceFactories.size()) + " Resource Factory implementations left registered.");
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------------------
    // Public API Methods
    // -----------------------------------------------------------------------------------------------------------------------

    /**
     * Searches for a registered factory of some type of resource, that supports the given URI.
     *
     * @param uri
     *     The resource URI to check.
     *
     * @return The first found registered factory.
     */
    public ResourceFactory getResourceFactory(final URI uri) {
        // Returns the first factory, in ascending priority, whose isSupported() accepts the URI,
        // or null when none does. A factory whose isSupported() throws is logged and skipped, so
        // one failing factory does not stop the search.
        if (LOG.isDebugEnabled())
            LOG.debug("getResourceFactory( configurationUri=" + uri + " )");

        ResourceFactory found = null;
        for (final ResourceFactory rf : this.resourceFactories.toArray(new ResourceFactory[0])) {
            try {
                if (rf.isSupported(uri)) {
                    found = rf;
                    break;
                }
            } catch (final Exception e) {
                if (LOG.isErrorEnabled()) {
                    LOG.error("Resource factory isSupported(URI) method thrown exception and will be ignored!", e);
                }
            }
        }

        if (found == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Unable to get resource factory for configurationUri=" + uri);
            }
        }

        if (LOG.isTraceEnabled()) {
            LOG.trace("getResourceFactory(URI) return=" + found);
        }

        return found;
    }

    /**
     * Gets the registered resource factory implementation for the given ID.
     *
     * @param resourceFactoryId
     *     The resource factory implementation ID for which a resource factory implementation instance is requested.
     *
     * @return The registered resource factory implementation or NULL if there is no resource factory implementation
     *     registered for the given ID.
     */
    public ResourceFactory getResourceFactory(final String resourceFactoryId) {
        // Looks up the exact ID and returns null for an unknown ID. A null ID is looked up in the
        // HashMap like any other key.
        if (LOG.isDebugEnabled())
            LOG.debug("getResourceFactory( resourceFactoryId=" + resourceFactoryId + " )");

        final ResourceFactory found = this.factoriesById.get(resourceFactoryId);
        if (found == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Unable to get resource factory for resourceFactoryId=" + resourceFactoryId);
            }
        }

        if (LOG.isTraceEnabled()) {
            LOG.trace("getResourceFactory(String) return=" + found);
        }

        return found;
    }

    // -----------------------------------------------------------------------------------------------------------------------
    // Utility Methods
    // -----------------------------------------------------------------------------------------------------------------------

    /**
     * For non-OSGi environments, this factory registry singleton is instantiated lazily on first request.
     *
     * @return The factory Registry singleton.
     */
    public static synchronized ResourceFactoryRegistry getSingleton() {
        // Creates the registry lazily when OSGi has not done so. The constructor stores the
        // instance in SINGLETON itself.
        if (ResourceFactoryRegistry.SINGLETON == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(
                    "Resource factory registry singleton instance is not instantiated by OSGi! Assuming non-OSGi environment "
                        + "so will instantiate one for you!"
                );
            }
            ResourceFactoryRegistry.SINGLETON = new ResourceFactoryRegistry();
        }

        return ResourceFactoryRegistry.SINGLETON;
    }

    /**
     * Clears the internal resource factory collections.
     */
    public void clearRegistry() {
        // Empties both indexes. Factories bound afterwards are accepted again, including ones
        // reusing IDs that were taken before.
        this.factoriesById.clear();
        this.resourceFactories.clear();
    }
}
