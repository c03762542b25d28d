/*
 * Replacement for part of the lazy-loader runtime library, which no registry serves. Written for
 * this project from its callers (050_lazy's LazyMdxResolver).
 */
package com.melbevan.otx.lazyloader.store;

import java.util.List;

/**
 * A store of objects that are loaded only when a look-up selects them in the store's file.
 *
 * @param <T> the type of the objects the store holds
 */
public interface ObjectStore<T> {

    /**
     * The file name of the store, e.g. "ABC.mdx".
     */
    void setStoreName(String storeName);

    /**
     * The directory that holds the store's file.
     */
    void setStoreLocation(String storeLocation);

    /**
     * The object the store's file as a whole is read into; it tells the store what it holds.
     */
    void setStoreInstantiator(T instantiator);

    /**
     * The objects loaded from the elements the XPath selects in the store's file, in document
     * order; an empty list when it selects none.
     */
    List lookupObject(String xpath) throws StoreException;
}
