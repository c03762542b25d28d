/*
 * Factory the object-store registry uses to produce GMRDB serialisers: it identifies itself as
 * GMRDB with priority 250, claims files with the gdx extension, and creates a new FST
 * serialisation on each request.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.gmrdb;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisationFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GmrdbFstObjectStoreSerialisationFactory extends AbstractFstObjectStoreSerialisationFactory {
    private static final Logger LOG = LoggerFactory.getLogger(GmrdbFstObjectStoreSerialisationFactory.class);

    @Override
    public String getId() {
        return "GMRDB";
    }

    @Override
    public int getPriority() {
        return 250;
    }

    @Override
    public Set<String> getValidFileExtensions() {
        // A fresh mutable set is returned on each call, so callers may change it without affecting
        // the factory; the extension is given without a dot.
        return new HashSet<>(Arrays.asList("gdx"));
    }

    @Override
    protected ObjectStoreSerialiser newObjectStoreSerialisation() throws ObjectStoreException, SerialisationException {
        return new GmrdbFstObjectStoreSerialisation();
    }

}
