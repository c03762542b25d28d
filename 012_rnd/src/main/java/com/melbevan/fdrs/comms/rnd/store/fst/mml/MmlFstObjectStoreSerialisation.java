/*
 * Supplies the MML-specific parts that the FST base serialisation needs: the class loader for its
 * FST configuration and the classes it may serialise. This subclass holds no state of its own, so
 * its behaviour comes entirely from the two protected overrides of the base class hooks.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.mml;

import com.melbevan.fdrs.comms.rnd.model.mml.pojo.MasterModuleListImpl;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisation;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Object store serialisation that uses Fast Serialisation (FST).
 *
 */
public class MmlFstObjectStoreSerialisation extends AbstractFstObjectStoreSerialisation {
  
    /** Logger. */
    private static final Logger LOG = LoggerFactory.getLogger(MmlFstObjectStoreSerialisation.class);

    /**
     * Constructor.
     * @throws SerialisationException 
     */
    public MmlFstObjectStoreSerialisation() throws SerialisationException {
        // The base constructor may throw SerialisationException, which passes unchanged to whoever
        // constructs this object.
        super();
    }

    /**
     * @see com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisation#getFSTConfigClassLoader()
     */
    @Override
    protected ClassLoader getFSTConfigClassLoader() {
        // Takes the loader that defined MasterModuleListImpl, so that the FST configuration can
        // load that model class by name even when the class belongs to another bundle.
        return MasterModuleListImpl.class.getClassLoader();
    }

 
    /**
     * @throws SerialisationException 
     * @see com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisation#getSerialisableClasses()
     */
    @Override
    protected Class<?>[] getSerialisableClasses() throws SerialisationException {
        // Lists the master module list implementation and VersionImpl. A fresh array is returned
        // on each call, so a caller that changes it does not alter what later calls receive.
        return new Class<?>[] {
                MasterModuleListImpl.class,
                VersionImpl.class };
    }
    
}
