package com.melbevan.etis.runtime.mml.resolver;

import com.melbevan.fdrs.core.resolver.ResolverFactory;

/**
 * API for creation of a {@link MmlResolver}s.
 *
 */
public interface MmlResolverFactory extends ResolverFactory {

    /**
     * Default value for the priority whose property key is PROP_PRIORITY.
     */
    int DEFAULT_PRIORITY = 1020;

    String PROP_PRIORITY = "mml.resolver.priority";

    void clearCache();

}
