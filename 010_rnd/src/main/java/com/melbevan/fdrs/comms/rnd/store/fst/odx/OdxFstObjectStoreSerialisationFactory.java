/*
 * Factory, bound by the Activator, that identifies the ODX FST object-store serialisation by the
 * id "ODXLITE", offers it for the "odx" file extension at priority 600, and returns a new
 * OdxFstObjectStoreSerialisation on each newObjectStoreSerialisation call.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.odx;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisationFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OdxFstObjectStoreSerialisationFactory extends AbstractFstObjectStoreSerialisationFactory
{

    private static final Logger LOG = LoggerFactory.getLogger(OdxFstObjectStoreSerialisationFactory.class);

    @Override
    public String getId()
    {
        return "ODXLITE";
    }

    @Override
    public int getPriority()
    {
        return 600;
    }

    @Override
    public Set<String> getValidFileExtensions()
    {
        // Returns a new mutable set on each call, so a caller that alters it cannot change what
        // later calls return.
        return new HashSet<String>(Arrays.asList("odx"));
    }

    @Override
    protected ObjectStoreSerialiser newObjectStoreSerialisation()
        throws ObjectStoreException, SerialisationException
    {
        return new OdxFstObjectStoreSerialisation();
    }
}
