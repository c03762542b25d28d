/*
 * Factory that answers to the id JVDL, claims the jvdl file extension, reports priority 900 and
 * makes a new JVDLFstObjectStoreSerialisation each time the base asks for one.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.jvdl;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisationFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A registered service that can produce the
 * "JVDLFstObjectStoreSerialisation" ObjectStoreSerialiser when requested.
 */
public final class JVDLFstObjectStoreSerialisationFactory extends AbstractFstObjectStoreSerialisationFactory {

    @Override
    public String getId() {
        return "JVDL";
    }

    @Override
    public int getPriority() {
        return 900;
    }

    @Override
    public Set<String> getValidFileExtensions() {
        // A fresh mutable set is returned on each call, so a caller that changes it cannot affect
        // later callers; the extension carries no leading dot.
        return new HashSet<>(Arrays.asList("jvdl"));
    }

    @Override
    protected ObjectStoreSerialiser newObjectStoreSerialisation() throws ObjectStoreException, SerialisationException {
        return new JVDLFstObjectStoreSerialisation();
    }
}
