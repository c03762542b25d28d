package com.melbevan.fdrs.comms.rnd.resource.api.mgr;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceManager;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Resource Retriever Manager Registry is a repository for a registered Resource Retriever Manager
 * implementation. Only one Resource Retriever Manager can be registered in a single VM. When no longer
 * used, the resource manager will be deregistered and this registry will be notified.
 * <p>
 * The singleton instance of this class can be used to retrieve the registered Resource manager.
 * Case the Resource Retriever Manager registry is not present, the default (singleton)
 * instance will be instantiated.
 * </p>
 */
public class ResourceManagerRegistry {
    private static final Logger LOG = LoggerFactory.getLogger(ResourceManagerRegistry.class);

    // -----------------------------------------------------------------------------------------------------------------------
    // Class Members
    // -----------------------------------------------------------------------------------------------------------------------
    private static ResourceManagerRegistry SINGLETON = null;

    // -----------------------------------------------------------------------------------------------------------------------
    // Instance Members
    // -----------------------------------------------------------------------------------------------------------------------
    private ResourceManager resourceManager; // Only one allowed! If a different one tries to register, exception thrown!

    /**
     * OSGi Declarative Services will initiate any component instance that registers as a "singleton"
     * component. In non-OSGi environments, we lazy instantiate the instance on when asked for the "singleton"
     * property.
     *
     * @throws IllegalStateException - when the singleton is already instantiated.
     */
    public ResourceManagerRegistry() {
        if (LOG.isDebugEnabled()) {
            LOG.debug("ResourceRetriever Manager Registry instantiated.");
        }

        // A second construction, by OSGi or by a direct call, is rejected so that getSingleton()
        // and the component instance stay the same object. SINGLETON is assigned only after this
        // check, so a failed constructor never replaces it.
        if (ResourceManagerRegistry.SINGLETON != null) {
            throw new IllegalStateException("The singleton ResourceRetriever Manager Registry is already instantiated!");
        }

        // We have now instantiated ourself and are ready to act as the registry!
        ResourceManagerRegistry.SINGLETON = this;
    }

    // -----------------------------------------------------------------------------------------------------------------------
    // OSGi Declarative Services Binding Methods
    // -----------------------------------------------------------------------------------------------------------------------
    public synchronized void bindResourceManager(ResourceManager resourceManager) {
        // Holds at most one manager. Binding the same instance again is logged and ignored.
        // Binding a different instance while one is held throws IllegalArgumentException and keeps
        // the current one.
        if (LOG.isDebugEnabled()) {
            LOG.debug("bindResourceManager( resourceManagerRegistry=" + resourceManager + " )");
        }

        Objects.requireNonNull(resourceManager, "ResourceRetriever Manager is null!");

        // Identity, not equals(), decides whether the caller is the manager already held.
        if (this.resourceManager != null) {
            if (this.resourceManager != resourceManager) {
                final String msg = "A ResourceRetriever Manager is anready registered! exiting=" + this.resourceManager + ", failed=" + resourceManager;
                LOG.error(msg);
                throw new IllegalArgumentException(msg);
            } else {
                LOG.error("ResourceRetriever Manager already registerd! This registraition will be ignored. resourceManager= " + resourceManager);
            }
        } else {
            this.resourceManager = resourceManager;

            if (LOG.isTraceEnabled()) {
                LOG.trace("Registered ResourceRetriever Manager.");
            }
        }
    }

    /**
     * Clears the held manager only when that same instance is passed in. An unknown or already
     * removed manager is ignored with a debug log, so an unbind may be repeated without error.
     */
    public synchronized void unbindResourceManager(ResourceManager resourceManager) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("unbindResourceManager( resourceManagerRegistry=" + resourceManager + " )");
        }

        Objects.requireNonNull(resourceManager, "ResourceRetriever Manager is null!");

        if (this.resourceManager == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("No ResourceRetriever Manager is registered! This deregistration will be ignored. resourceManager=" + resourceManager);
            }
        } else {
            if (this.resourceManager != resourceManager) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("ResourceRetriever Manager is not registered! This deregistration will be ignored. resourceManager=" + resourceManager);
                }
            } else {
                this.resourceManager = null;

                if (LOG.isTraceEnabled()) {
                    LOG.trace("Deregistered ResourceRetriever Manager.");
                }
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------------------
    // Public API Methods
    // -----------------------------------------------------------------------------------------------------------------------
    public ResourceManager getResourceManager() {
        // Returns null when no manager is bound, and callers must check for it.
        if (LOG.isDebugEnabled()) {
            LOG.debug("getResourceManager()");
        }

        // The field is read once into a local, so the null check, the trace log and the return all
        // see the same value even if an unbind runs in between.
        ResourceManager found = this.resourceManager;
        if (found == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Unable to get resource manager!");
            }
        }

        if (LOG.isTraceEnabled()) {
            LOG.trace("getResourceManager() return=" + found);
        }

        return found;
    }

    // -----------------------------------------------------------------------------------------------------------------------
    // Utility Methods
    // -----------------------------------------------------------------------------------------------------------------------
    public static synchronized ResourceManagerRegistry getSingleton() {
        // Creates the registry on first call when no OSGi component has done so. The constructor
        // stores itself in SINGLETON, so this assignment writes the same instance.
        if (ResourceManagerRegistry.SINGLETON == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Resource manager registry singleton instance is not instantiated by OSGi! Assuming non-OSGi environment so will instantiate one for you!");
            }
            ResourceManagerRegistry.SINGLETON = new ResourceManagerRegistry();
        }

        return ResourceManagerRegistry.SINGLETON;
    }
}
