/*
 * Supplies the FST-based object-store base class with the two inputs it needs for MDL2 data. These
 * are the class loader used to resolve model classes and the fixed set of classes it may
 * serialise. The base class's constructor does the setup, and any failure there comes back to the
 * caller as SerialisationException.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.mdl2;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolsImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ModuleImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterOverrideImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterSetImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.AsciiParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.BcdParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.CommandImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.CommandsImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ConverterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ConvertersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.DidImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.DidsImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.EnumParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.MasterDidList2Impl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ModulesImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.NumParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.SignalImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.SignalTypeImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.SignalsImpl;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisation;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An MDL2 implementation of the ObjectStoreSerialisation class using the FST
 * serialisation library.
 */
public class Mdl2FstObjectStoreSerialisation extends AbstractFstObjectStoreSerialisation {

    private static final Logger LOG = LoggerFactory.getLogger(Mdl2FstObjectStoreSerialisation.class);

    /**
     * Construct Mdl2FstObjectStoreSerialisation with no state.
     *
     * @throws com.melbevan.fdrs.comms.rnd.store.api.SerialisationException
     */
    public Mdl2FstObjectStoreSerialisation() throws SerialisationException {
        super();
    }

    @Override
    protected ClassLoader getFSTConfigClassLoader() {
        // The loader that loaded MasterDidList2Impl is the one handed over. Classes the base class
        // resolves through it must be visible from that loader.
        return MasterDidList2Impl.class.getClassLoader();
    }

    /**
     * Returns 22 classes: 14 listed under the MDL2 pojo heading, then 7 under the masterlists
     * heading, then VersionImpl. ModulesImpl in the second group is imported from the mdl2 pojo
     * package. FST numbers registered classes in the order they are registered. If the base class
     * registers this array in order, inserting or reordering entries changes how stored objects
     * are encoded, so new types are best appended at the end. A model type that is missing from
     * the array is not covered by this registration.
     */
    @Override
    protected Class[] getSerialisableClasses() throws SerialisationException {
        // Registered classes configuration
        return new Class[]{
            /* MDL2.X pojo.* classes*/
            ConvertersImpl.class,
            SignalTypeImpl.class,
            EnumParameterImpl.class,
            CommandsImpl.class,
            ConverterImpl.class,
            DidsImpl.class,
            BcdParametersImpl.class,
            AsciiParametersImpl.class,
            MasterDidList2Impl.class,
            NumParameterImpl.class,
            DidImpl.class,
            SignalsImpl.class,
            SignalImpl.class,
            CommandImpl.class,
            /* masterlists.impl.* classes*/
            ComplexToolImpl.class,
            ComplexToolsImpl.class,
            ModuleImpl.class,
            ModulesImpl.class,
            ParameterImpl.class,
            ParameterOverrideImpl.class,
            ParameterSetImpl.class,
            VersionImpl.class,
        };
    }

}
