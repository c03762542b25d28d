/*
 * Static shortcuts that pick a resource factory from ResourceFactoryRegistry and ask it to open or
 * create a resource. A factory is chosen either by URI or by ID. By URI, the registry tries
 * factories from the lowest to the highest priority value and takes the first whose isSupported
 * accepts the URI; by ID, it uses the registry's ID map. The look-up methods return null when
 * nothing matches, while the open and create methods turn a missing factory or a null result into
 * a checked exception. Each call goes through getSingleton again, so factories bound or unbound
 * between calls are seen by the next call.
 */
package com.melbevan.fdrs.comms.rnd.resource.api.reg;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceAccessException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceBadParentException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotAuthException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;

/**
 * A small convenience class for use by the end user, or other components when using Resource Factory Registry!
 */
public final class ResourceFactoryRegistryUtil {

    /**
     * This may not be instantiated! - there are static methods only!!
     */
    private ResourceFactoryRegistryUtil() {
    }

    /**
     * Worked example: if factories with priority 5 and 10 both accept the URI, the priority-5
     * factory is returned. A factory whose isSupported throws is logged and skipped, and null
     * comes back when none accepts.
     */
    public static ResourceFactory getResourceFactory(final URI uri) {
        final ResourceFactoryRegistry rfr = ResourceFactoryRegistry.getSingleton();

        if (rfr != null) {
            return rfr.getResourceFactory(uri);
        } else {
            return null;
        }
    }

    /**
     * Exact ID match only, with no fallback to URI support; returns null for an unknown ID.
     */
    public static ResourceFactory getResourceFactory(final String id) {
        final ResourceFactoryRegistry rfr = ResourceFactoryRegistry.getSingleton();

        if (rfr != null) {
            return rfr.getResourceFactory(id);
        } else {
            return null;
        }
    }

    /**
     * The factory is chosen by URI, so a failed look-up is reported as a ResourceAccessException
     * carrying that URI. Exceptions raised by the factory's openResource propagate unchanged.
     */
    public static ResourceRetriever openResource(final URI uri)
        throws ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
        final ResourceFactoryRegistry rfr = ResourceFactoryRegistry.getSingleton();

        if (rfr != null) {
            // The registry searches an array copied from its sorted set, so a bind or unbind
            // during the search does not change the candidates being tried.
            final ResourceFactory rf = rfr.getResourceFactory(uri);

            if (rf != null) {
                final ResourceRetriever res = rf.openResource(uri);

                // A factory that accepts the URI may still return null. That case is raised here,
                // so the caller always gets either a non-null retriever or an exception.
                if (res == null) {
                    throw new ResourceAccessException(uri, "Unable to open the resource!");
                }

                return res;
            } else {
                throw new ResourceAccessException(uri, "Unable to get resource factory for URI!");
            }
        } else {
            throw new ResourceException("ResourceRetriever factory registry singleton instance is not instantiated!");
        }
    }

    /**
     * The ID alone picks the factory, and its isSupported is not consulted for the URI. An unknown
     * ID gives a ResourceException with the ID in the message instead of a
     * ResourceAccessException.
     */
    public static ResourceRetriever openResource(final String id, final URI uri)
        throws ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
        final ResourceFactoryRegistry rfr = ResourceFactoryRegistry.getSingleton();

        if (rfr != null) {
            // A plain map look-up, so priority has no effect on which factory is used here.
            final ResourceFactory rf = rfr.getResourceFactory(id);

            if (rf != null) {
                final ResourceRetriever res = rf.openResource(uri);

                if (res == null) {
                    throw new ResourceAccessException(uri, "Unable to open the resource!");
                }

                return res;
            } else {
                throw new ResourceException("Unable to get resource factory for ID! id=" + id);
            }
        } else {
            throw new ResourceException("ResourceRetriever factory registry singleton instance is not instantiated!");
        }
    }

    /**
     * Same URI-based selection as openResource(URI). The parent plays no part in choosing the
     * factory, and a null retriever is blamed on the parent through a ResourceBadParentException.
     */
    public static ResourceRetriever openResource(final URI uri, final ResourceRetriever parent)
        throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
        final ResourceFactoryRegistry rfr = ResourceFactoryRegistry.getSingleton();

        if (rfr != null) {
            final ResourceFactory rf = rfr.getResourceFactory(uri);

            if (rf != null) {
                final ResourceRetriever res = rf.openResource(uri, parent);

                if (res == null) {
                    throw new ResourceBadParentException(uri, parent, "Unable to open the resource!");
                }

                return res;
            } else {
                throw new ResourceAccessException(uri, "Unable to get resource factory for URI!");
            }
        } else {
            throw new ResourceException("ResourceRetriever factory registry singleton instance is not instantiated!");
        }
    }

    /**
     * Combines ID selection with a parent: an unknown ID still yields a ResourceException, while a
     * null retriever from the factory yields a ResourceBadParentException.
     */
    public static ResourceRetriever openResource(final String id, final URI uri, final ResourceRetriever parent)
        throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
        final ResourceFactoryRegistry rfr = ResourceFactoryRegistry.getSingleton();

        if (rfr != null) {
            final ResourceFactory rf = rfr.getResourceFactory(id);

            if (rf != null) {
                final ResourceRetriever res = rf.openResource(uri, parent);

                if (res == null) {
                    throw new ResourceBadParentException(uri, parent, "Unable to open the resource!");
                }

                return res;
            } else {
                throw new ResourceException("Unable to get resource factory for ID! id=" + id);
            }
        } else {
            throw new ResourceException("ResourceRetriever factory registry singleton instance is not instantiated!");
        }
    }

    /**
     * Mirrors openResource(URI) but returns a ResourceCreator; unlike the open methods, it does
     * not declare ResourceNotFoundException.
     */
    public static ResourceCreator createResource(final URI uri) throws ResourceNotAuthException, ResourceAccessException, ResourceException {
        final ResourceFactoryRegistry rfr = ResourceFactoryRegistry.getSingleton();

        if (rfr != null) {
            final ResourceFactory rf = rfr.getResourceFactory(uri);

            if (rf != null) {
                final ResourceCreator res = rf.createResource(uri);

                if (res == null) {
                    throw new ResourceAccessException(uri, "Unable to create the resource!");
                }

                return res;
            } else {
                throw new ResourceAccessException(uri, "Unable to get resource factory for URI!");
            }
        } else {
            throw new ResourceException("ResourceRetriever factory registry singleton instance is not instantiated!");
        }
    }

    /**
     * ID-selected counterpart of createResource(URI). The URI is handed to the factory without
     * checking isSupported, and a missing ID gives a ResourceException.
     */
    public static ResourceCreator createResource(final String id, final URI uri) throws ResourceNotAuthException, ResourceAccessException, ResourceException {
        final ResourceFactoryRegistry rfr = ResourceFactoryRegistry.getSingleton();

        if (rfr != null) {
            final ResourceFactory rf = rfr.getResourceFactory(id);

            if (rf != null) {
                final ResourceCreator res = rf.createResource(uri);

                if (res == null) {
                    throw new ResourceAccessException(uri, "Unable to create the resource!");
                }

                return res;
            } else {
                throw new ResourceException("Unable to get resource factory for ID! id=" + id);
            }
        } else {
            throw new ResourceException("ResourceRetriever factory registry singleton instance is not instantiated!");
        }
    }

    /**
     * Picks the factory by URI, as in createResource(URI), and hands the parent to it; a null
     * creator becomes a ResourceBadParentException.
     */
    public static ResourceCreator createResource(final URI uri, final ResourceRetriever parent)
        throws ResourceBadParentException, ResourceNotAuthException, ResourceAccessException, ResourceException {
        final ResourceFactoryRegistry rfr = ResourceFactoryRegistry.getSingleton();

        if (rfr != null) {
            final ResourceFactory rf = rfr.getResourceFactory(uri);

            if (rf != null) {
                final ResourceCreator res = rf.createResource(uri, parent);

                if (res == null) {
                    throw new ResourceBadParentException(uri, parent, "Unable to create the resource!");
                }

                return res;
            } else {
                throw new ResourceAccessException(uri, "Unable to get resource factory for URI!");
            }
        } else {
            throw new ResourceException("ResourceRetriever factory registry singleton instance is not instantiated!");
        }
    }

    /**
     * Last of the create variants. Its error mapping follows openResource(String, URI,
     * ResourceRetriever), with a null creator reported against the parent.
     */
    public static ResourceCreator createResource(final String id, final URI uri, final ResourceRetriever parent)
        throws ResourceBadParentException, ResourceNotAuthException, ResourceAccessException, ResourceException {
        final ResourceFactoryRegistry rfr = ResourceFactoryRegistry.getSingleton();

        if (rfr != null) {
            final ResourceFactory rf = rfr.getResourceFactory(id);

            if (rf != null) {
                final ResourceCreator res = rf.createResource(uri, parent);

                if (res == null) {
                    throw new ResourceBadParentException(uri, parent, "Unable to create the resource!");
                }

                return res;
            } else {
                throw new ResourceException("Unable to get resource factory for ID! id=" + id);
            }
        } else {
            throw new ResourceException("ResourceRetriever factory registry singleton instance is not instantiated!");
        }
    }
}
