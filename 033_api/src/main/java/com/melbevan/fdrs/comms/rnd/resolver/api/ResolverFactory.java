/*
 * Subtype of the core resolver factory that adds no members of its own.
 */
package com.melbevan.fdrs.comms.rnd.resolver.api;

/**
 * The registry's matching bind overload casts instances of this type to the core factory and
 * registers them.
 */
public interface ResolverFactory extends
        com.melbevan.fdrs.core.resolver.ResolverFactory {

}
