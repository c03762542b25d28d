/*
 * Factory that answers to the id MDL, claims the mdl file extension, reports priority 300 against
 * the JVDL factory's 900, and makes a new MdlFstObjectStoreSerialisation whenever the base asks.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.mdl;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisationFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A registered service that can produce the
 * "MdlFstObjectStoreSerialisation" ObjectStoreSerialiser when requested.
 */
public final class MdlFstObjectStoreSerialisationFactory extends AbstractFstObjectStoreSerialisationFactory {

    @Override
    public String getId() {
        return "MDL";
    }

    @Override
    public int getPriority() {
        return 300;
    }

    @Override
    public Set<String> getValidFileExtensions() {
        return new HashSet<>(Arrays.asList("mdl"));
    }

    @Override
    protected ObjectStoreSerialiser newObjectStoreSerialisation() throws ObjectStoreException, SerialisationException {
        // Each call builds a new serialiser, and a SerialisationException from its constructor
        // reaches the caller unchanged.
        return new MdlFstObjectStoreSerialisation();
    }
}
