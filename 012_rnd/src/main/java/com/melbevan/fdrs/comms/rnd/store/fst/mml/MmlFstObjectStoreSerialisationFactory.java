/*
 * Factory that identifies MML object-store serialisation by the id "MML", priority 700 and the
 * file extension "mml". It creates a new MmlFstObjectStoreSerialisation each time the base factory
 * asks for one. The class is final and holds no state, so any two instances return equal answers
 * from every method shown.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.mml;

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
 * Object store serialisation factory implementation that returns FST object serialisations.
 *
 */
public final class MmlFstObjectStoreSerialisationFactory extends AbstractFstObjectStoreSerialisationFactory {

    /** Logger. */
    private static final Logger LOG = LoggerFactory.getLogger(MmlFstObjectStoreSerialisationFactory.class);
    
    /**
     * Constructs this object.
     */
    public MmlFstObjectStoreSerialisationFactory() {
        super();
    }

    @Override
    public String getId() {
        return "MML";
    }

    @Override
    public int getPriority() {
        return 700;
    }

    /**
     * @see com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisationFactory#getValidFileExtensions()
     */
    @Override
    public Set<String> getValidFileExtensions() {
        // Builds a new mutable set holding the single entry "mml" on every call, so a caller that
        // changes it does not affect later calls. The extension is given without a leading dot.
        return new HashSet<String>(Arrays.asList("mml"));
    }
    
    /**
     * @see com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisationFactory#newObjectStoreSerialisation()
     */
    @Override
    protected ObjectStoreSerialiser newObjectStoreSerialisation()
            throws ObjectStoreException, SerialisationException {
        // Each call builds a separate serialisation, and nothing is cached here. Its constructor
        // may throw SerialisationException, which propagates from this method.
        return new MmlFstObjectStoreSerialisation();
    }

}
