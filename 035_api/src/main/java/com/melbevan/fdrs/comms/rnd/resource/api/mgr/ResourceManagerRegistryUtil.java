/*
 * Static shortcuts that reach the one resource manager held by ResourceManagerRegistry and forward
 * retrieval and close calls to it. Each method first calls ResourceManagerRegistry.getSingleton(),
 * which creates the registry on first use if OSGi has not, and then reads the manager bound
 * through bindResourceManager. Only getResourceManager tolerates an unbound manager, by returning
 * null. The other methods turn a missing manager, or a null result from it, into a checked
 * resource exception, so callers never receive null from them.
 */
package com.melbevan.fdrs.comms.rnd.resource.api.mgr;

import com.melbevan.fdrs.comms.rnd.resource.api.Resource;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceAccessException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceBadParentException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceManager;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotAuthException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;

/**
 * A small convenience class for use when using the registered Resource Retriever Manager!
 */
public final class ResourceManagerRegistryUtil {

    /**
     * This may not be instantiated! - there are static methods only!!
     */
    private ResourceManagerRegistryUtil() {
    }

    /**
     * Returns null while no manager is bound, for example before bindResourceManager or after
     * unbindResourceManager, so callers must check the result.
     */
    public static ResourceManager getResourceManager() {
        final ResourceManagerRegistry rmr = ResourceManagerRegistry.getSingleton();
        if (rmr != null) {
            return rmr.getResourceManager();
        } else {
            return null;
        }
    }

    /**
     * Exceptions thrown by the manager itself pass through unchanged. Only a null retriever is
     * converted, into a ResourceAccessException carrying the URI, and a missing manager becomes a
     * plain ResourceException.
     */
    public static ResourceRetriever getManagedResourceRetriever(final URI uri)
        throws ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
        final ResourceManagerRegistry rmr = ResourceManagerRegistry.getSingleton();
        if (rmr != null) {
            final ResourceManager rm = rmr.getResourceManager();
            if (rm != null) {
                final ResourceRetriever res = rm.getManagedResourceRetriever(uri);

                if (res == null) {
                    throw new ResourceAccessException(uri, "Unable to get the resource from the manager!");
                }

                return res;
            } else {
                throw new ResourceException("Unable to get a registered resource manager!");
            }
        } else {
            throw new ResourceException("Resource manager registry singleton instance is not instantiated!");
        }
    }

    /**
     * Unlike the single-argument variant, a null retriever from the manager is reported as a
     * ResourceBadParentException naming both the URI and the parent, so callers can tell a
     * rejected parent apart from an access failure.
     */
    public static ResourceRetriever getManagedResourceRetriever(final URI uri, final ResourceRetriever parent)
        throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
        final ResourceManagerRegistry rmr = ResourceManagerRegistry.getSingleton();
        if (rmr != null) {
            final ResourceManager rm = rmr.getResourceManager();
            if (rm != null) {
                final ResourceRetriever res = rm.getManagedResourceRetriever(uri, parent);

                if (res == null) {
                    throw new ResourceBadParentException(uri, parent, "Unable to get the resource from the manager!");
                }

                return res;
            } else {
                throw new ResourceException("Unable to get the registered resource manager!");
            }
        } else {
            throw new ResourceException("Resource manager registry singleton instance is not instantiated!");
        }
    }

    /**
     * Delegates closing to the bound manager. The resource is passed on as given, with no null
     * check here, so how it is handled is left to the manager.
     */
    public static void closeManagedResource(final Resource resource) throws ResourceException {
        final ResourceManagerRegistry rmr = ResourceManagerRegistry.getSingleton();
        if (rmr != null) {
            final ResourceManager rm = rmr.getResourceManager();
            if (rm != null) {
                rm.closeManagedResource(resource);
            } else {
                throw new ResourceException("Unable to get the registered resource manager!");
            }
        } else {
            throw new ResourceException("Resource manager registry singleton instance is not instantiated!");
        }
    }

    /**
     * Needs a bound manager like the other forwarding methods; with none bound it throws
     * ResourceException rather than doing nothing.
     */
    public static void closeAllManagedResources() throws ResourceException {
        final ResourceManagerRegistry rmr = ResourceManagerRegistry.getSingleton();
        if (rmr != null) {
            final ResourceManager rm = rmr.getResourceManager();
            if (rm != null) {
                rm.closeAllManagedResources();
            } else {
                throw new ResourceException("Unable to get the registered resource manager!");
            }
        } else {
            throw new ResourceException("Resource manager registry singleton instance is not instantiated!");
        }
    }
}
