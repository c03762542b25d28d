package com.melbevan.fdrs.core.resolver;

import java.net.URI;

/**
 * Creates the {@link Resolver} for a resource URI. Factories are registered by priority and found
 * by id or by the first one that supports a URI.
 */
public interface ResolverFactory {

    /**
     * @param uri URI of the resource to resolve against
     * @return the resolver for the URI
     */
    Resolver getResolver(URI uri);

    /**
     * @param uri URI of a resource
     * @return true if this factory can create a resolver for the URI
     */
    boolean isSupported(URI uri);

    /**
     * @return the priority; lower values are asked first
     */
    int getPriority();

    /**
     * @return the unique id of this factory
     */
    String getId();
}
