package com.melbevan.fdrs.core.resolver;

/**
 * Marker for every resolver that a {@link ResolverFactory} hands out. Each model's resolver
 * interface adds its own look-ups.
 */
public interface Resolver {

}
