/*
 * Supplies the registry with a factory that accepts absolute file and bundleresource URIs and
 * builds CDB-backed writers and retrievers for them, identified by the id CDB and a fixed
 * priority.
 */
package com.melbevan.fdrs.comms.rnd.store.cdb;

import com.melbevan.fdrs.comms.rnd.store.api.DataStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreFactory;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreRetriever;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreWriter;

import java.net.URI;

public class CdbObjectStoreFactory implements ObjectStoreFactory {

    public static final String CDB_OBJECT_STORE_FACTORY_ID = "CDB";

    private static final int CDB_OBJECT_STORE_FACTORY_PRIORITY = 1000;
    private static final String URI_FILE_SCHEME = "file";
    private static final String URI_BUNDLE_RESOURCE_SCHEME = "bundleresource";

    @Override
    public String getId() {
        return CDB_OBJECT_STORE_FACTORY_ID;
    }

    @Override
    public int getPriority() {
        return CDB_OBJECT_STORE_FACTORY_PRIORITY;
    }

    @Override
    public boolean isSupported(URI uri) {
        if (uri == null) {
            return false;
        }
        // A relative URI such as x.cdb has a null scheme, so it is rejected here before the scheme
        // comparisons below could dereference null.
        if (!uri.isAbsolute()) {
            return false;
        }
        if (!uri.getScheme().equals(URI_FILE_SCHEME) && !uri.getScheme().equals(URI_BUNDLE_RESOURCE_SCHEME)) {
            return false;
        }
        return true;
    }

    @Override
    public ObjectStoreWriter createWriter(URI uri)
            throws ObjectStoreException, DataStoreException {
        // The writer deletes any existing file at the URI and starts building a new one.
        return new CdbObjectStoreWriter(uri);
    }

    @Override
    public ObjectStoreRetriever createRetriever(URI uri)
            throws ObjectStoreException, DataStoreException {
        return new CdbObjectStoreRetriever(uri);
    }

}
