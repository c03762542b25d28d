package com.melbevan.etis.runtime.mdx.resolver;

import com.melbevan.fdrs.core.resolver.ResolverFactory;

import java.net.URI;

/**
 * API for creation of {@link MdxResolver}s.
 */
public interface MdxResolverFactory extends ResolverFactory {

	@Override
	MdxResolver getResolver(URI mdxUri);

	/**
	 * A resolver for the MDX resource, whose look-ups fall back on the parent resource (a GMRDB
	 * store) for what the MDX file lacks.
	 */
	MdxResolver getResolver(URI mdxUri, URI parentUri);

	void clearCache();
}
