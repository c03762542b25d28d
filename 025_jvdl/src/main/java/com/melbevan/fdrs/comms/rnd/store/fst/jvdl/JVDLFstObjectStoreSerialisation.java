/*
 * Supplies the two hooks the FST object store serialisation base asks for: the class loader for
 * the FST configuration and the array of classes it is to handle. The array mixes the JVDL model
 * classes with MDL2 converter classes, the masterlists ParameterImpl and the common VersionImpl,
 * and the ComplexToolImpl here is the JVDL one, not the masterlists one the MDL serialiser lists.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.jvdl;

import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.ComplexToolImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.DidImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.DidsImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.JVDidListImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.ModuleImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.ModulesImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.SignalImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.SignalTypeImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.SignalsImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.AsciiParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.BcdParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ConverterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ConvertersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.EnumParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.NumParameterImpl;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisation;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;

/**
 * A JVDL implementation of the ObjectStoreSerialisation class using the FST
 * serialisation library.
 */
public class JVDLFstObjectStoreSerialisation extends AbstractFstObjectStoreSerialisation {

    /**
     * Declares SerialisationException only because the base constructor it calls can throw it.
     */
    public JVDLFstObjectStoreSerialisation() throws SerialisationException {
        super();
    }

    @Override
    protected ClassLoader getFSTConfigClassLoader() {
        return JVDidListImpl.class.getClassLoader();
    }

    @Override
    protected Class[] getSerialisableClasses() throws SerialisationException {
        // A new array is built on each call. If the base registers these classes with FST, FST
        // numbers registered classes by position, so inserting, removing or reordering entries can
        // keep data stored earlier from reading back; appending is the cautious change.
        return new Class[]{
            /* JVDL pojo.* classes*/
            JVDidListImpl.class,
            ModulesImpl.class,
            ModuleImpl.class,
            DidsImpl.class,
            DidImpl.class,
            SignalsImpl.class,
            SignalImpl.class,
            SignalTypeImpl.class,
            ComplexToolImpl.class,
            /* MDL2 converter classes*/
            ConvertersImpl.class,
            ConverterImpl.class,
            NumParameterImpl.class,
            EnumParameterImpl.class,
            AsciiParametersImpl.class,
            BcdParametersImpl.class,
            /* masterlists.impl.* classes*/
            ParameterImpl.class,
            VersionImpl.class,
        };
    }

}
