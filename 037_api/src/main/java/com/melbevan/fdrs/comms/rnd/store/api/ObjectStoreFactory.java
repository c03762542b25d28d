/*
 * Given a store URI, a factory reports support and creates writers or retrievers, alongside an id
 * and a priority.
 */
package com.melbevan.fdrs.comms.rnd.store.api;

import java.net.URI;

public interface ObjectStoreFactory {

    String getId();

    int getPriority();

    boolean isSupported(URI objectStoreUri);

    ObjectStoreWriter createWriter(URI objectStoreUri) throws ObjectStoreException, DataStoreException;

    ObjectStoreRetriever createRetriever(URI objectStoreUri) throws ObjectStoreException, DataStoreException;

}
