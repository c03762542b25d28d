/*
 * Object-store serialisation for the GMRDB model, built on the shared FST base class. It supplies
 * the base with the class loader FST should use and the fixed set of model classes to make
 * serialisable. The factory in this package creates a new instance on each
 * newObjectStoreSerialisation call, and the Activator binds that factory when the bundle starts.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.gmrdb;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.AlternateNameImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.AlternateNamesImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DataDefinitionImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DataIdentifiersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DiagnosticTroubleCodesImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DidImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DtcImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.EcuImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.EcusImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.EnumMemberImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.EnumeratedParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.GmrdbImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.NumericParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RequestAdditionalDataImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.ResolutionImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.ResponseAdditionalDataImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineIdentifiersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineRequestResultsParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineStartParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineStopParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.SequenceOfImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.SubFieldImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.UudtResponseIdsImpl;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisation;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GmrdbFstObjectStoreSerialisation extends AbstractFstObjectStoreSerialisation {
    private static final Logger LOG = LoggerFactory.getLogger(GmrdbFstObjectStoreSerialisation.class);

    /**
     * Only delegates; any SerialisationException raised by the base constructor propagates to the
     * caller, such as the factory.
     */
    public GmrdbFstObjectStoreSerialisation() throws SerialisationException {
        super();
    }

    /**
     * The loader of GmrdbImpl is returned so that, inside the OSGi bundle, FST resolves classes
     * through the loader that loaded the GMRDB model.
     */
    @Override
    protected ClassLoader getFSTConfigClassLoader() {
        return GmrdbImpl.class.getClassLoader();
    }


    @Override
    protected Class[] getSerialisableClasses() throws SerialisationException {
        // A new array is built on each call. Keep entries in a stable order and append new ones at
        // the end: FST class registration numbers classes by position, so reordering could stop
        // earlier stored data from being read back.
        return new Class[]{
                AlternateNamesImpl.class, AlternateNameImpl.class, DataIdentifiersImpl.class, DiagnosticTroubleCodesImpl.class,
                DtcImpl.class, RoutineStopParametersImpl.class, EcusImpl.class, EcuImpl.class, RoutineStartParametersImpl.class,
                NumericParametersImpl.class, ResolutionImpl.class, EnumeratedParametersImpl.class, EnumMemberImpl.class,
                SequenceOfImpl.class, ResponseAdditionalDataImpl.class, DidImpl.class, RoutineRequestResultsParametersImpl.class,
                RoutineImpl.class, DataDefinitionImpl.class, SubFieldImpl.class, RequestAdditionalDataImpl.class,
                UudtResponseIdsImpl.class, RoutineIdentifiersImpl.class, VersionImpl.class
        };
    }
}
