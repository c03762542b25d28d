package com.melbevan.etis.runtime.mdl.resolver;

import com.melbevan.fdrs.core.resolver.ResolverFactory;

import java.net.URI;

/**
 * API for creation of a {@link MdlResolver}s.
 *
 */
public interface MdlResolverFactory extends ResolverFactory {

    @Override
    MdlResolver getResolver(URI mdlUri);

    void clearCache();

}
