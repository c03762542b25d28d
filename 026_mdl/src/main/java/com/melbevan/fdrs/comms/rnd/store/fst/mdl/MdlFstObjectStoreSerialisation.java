/*
 * Supplies the two hooks the FST object store serialisation base asks for: the class loader for
 * the FST configuration, taken from MasterDidListImpl, and the array of classes to handle. The
 * array pairs the MDL model classes with masterlists classes, including the masterlists
 * ComplexToolImpl and ModuleImpl rather than the JVDL ones, plus the common VersionImpl.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.mdl;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolsImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ModuleImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterOverrideImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterSetImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl.pojo.CommandImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl.pojo.MasterDidListImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl.pojo.ModulesImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl.pojo.SignalImpl;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisation;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;

/**
 * An MDL implementation of the ObjectStoreSerialisation class using the FST
 * serialisation library.
 */
public class MdlFstObjectStoreSerialisation extends AbstractFstObjectStoreSerialisation {

    public MdlFstObjectStoreSerialisation() throws SerialisationException {
        super();
    }

    @Override
    protected ClassLoader getFSTConfigClassLoader() {
        return MasterDidListImpl.class.getClassLoader();
    }

    @Override
    protected Class[] getSerialisableClasses() throws SerialisationException {
        // A new array is built on each call; if the base registers these with FST, their positions
        // fix FST's class numbering, so changes other than appending can break reading data stored
        // earlier.
        return new Class[]{
            /* MDL pojo.* classes*/
            MasterDidListImpl.class,
            SignalImpl.class,
            CommandImpl.class,
            ModulesImpl.class,
            /* masterlists.impl.* classes*/
            ComplexToolImpl.class,
            ComplexToolsImpl.class,
            ModuleImpl.class,
            ParameterImpl.class,
            ParameterOverrideImpl.class,
            ParameterSetImpl.class,
            VersionImpl.class,
        };
    }

}
