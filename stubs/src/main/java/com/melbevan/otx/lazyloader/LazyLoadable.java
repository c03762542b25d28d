/*
 * Replacement for part of the lazy-loader runtime library, which no registry serves. Written for
 * this project from its callers (050_lazy's LazyMdxResolver and the MDX model).
 */
package com.melbevan.otx.lazyloader;

/**
 * An object that an object store loads on demand from one element of its file.
 */
public interface LazyLoadable {

    /**
     * The identity of the loaded object, the same for every copy loaded from the same element.
     */
    String getLazyKey();
}
