package com.melbevan.etis.runtime.mdx.resolver;

import com.melbevan.fdrs.comms.rnd.resolver.api.ResolverFactory;
import com.melbevan.fdrs.comms.rnd.resolver.api.RndResolver;

import java.net.URI;

/**
 * An {@link MdxResolverFactory} whose resolvers read MDX stores through the resource layer.
 */
public interface RndMdxResolverFactory extends MdxResolverFactory, ResolverFactory {

	RndResolver getRndResolver(URI uri);
}
