/*
 * Describes the MDL2 FST store through its identity, priority and accepted file extension. It also
 * builds a new Mdl2FstObjectStoreSerialisation each time the base factory asks for one.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.mdl2;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisationFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A registered service that can produce the
 * "Mdl2FstObjectStoreSerialisation" ObjectStoreSerialiser when requested.
 */
public final class Mdl2FstObjectStoreSerialisationFactory extends AbstractFstObjectStoreSerialisationFactory {

    private static final Logger LOG = LoggerFactory.getLogger(Mdl2FstObjectStoreSerialisationFactory.class);

    @Override
    public String getId() {
        return "MDL2";
    }

    @Override
    public int getPriority() {
        // Returns the fixed value 400, which is used in whatever way the registry ranks factories.
        return 400;
    }

    @Override
    public Set<String> getValidFileExtensions() {
        // Only files ending in "mdl2" are accepted; the result is a fresh set on each call.
        return new HashSet<>(Arrays.asList("mdl2"));
    }

    @Override
    protected ObjectStoreSerialiser newObjectStoreSerialisation() throws ObjectStoreException, SerialisationException {
        // Any SerialisationException thrown while the base class sets up FST is passed on
        // unchanged to the caller.
        return new Mdl2FstObjectStoreSerialisation();
    }
}
