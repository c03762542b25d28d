/*
 * Gives the FST-based object-store serialisation base class the ODX model it needs: the class
 * loader used to configure FST and a fixed list of ODX pojo classes. The list covers the root,
 * element, property, service, request, response, session and transaction types, the positive and
 * negative response groups, the field implementations, substitution strings and the common version
 * type. The base class calls both overridable hooks, and this subclass holds no state of its own.
 * OdxFstObjectStoreSerialisationFactory creates the instances.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.odx;

import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisation;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.NegativeResponses;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxPropertyImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxRequestImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxResponseImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxServiceImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxSessionDefaultImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxTransactionImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.PositiveResponses;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.CaseImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.ChecksumFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.ConstantFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.ContainerFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.DefaultImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.GetContextFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.GetContextListFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.IncludeServiceRequestImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.IncludeServiceResponseImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.MatchContextListImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.MatchRequestFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.PutContextFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.PutContextValueImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.RepeatingFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.SetFieldSizeImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.SetSessionFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.SizeOfFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.SubstitutionStringImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.SwitchFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.ValidateChecksumFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.ValueFieldImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OdxFstObjectStoreSerialisation extends AbstractFstObjectStoreSerialisation
{
    private static final Logger LOG = LoggerFactory.getLogger(OdxFstObjectStoreSerialisation.class);
    
    /**
     * This constructor only delegates to the base constructor; the throws clause lets a
     * SerialisationException from that setup pass up to the factory's newObjectStoreSerialisation,
     * which declares the same exception.
     */
    public OdxFstObjectStoreSerialisation()
        throws SerialisationException
    {
        super();
    }
    
    /**
     * Returns the loader that defined OdxImpl rather than this class's own, so the model classes
     * listed below, most of which share OdxImpl's package, can be resolved; under OSGi, different
     * bundles can have different loaders.
     */
    @Override
    protected ClassLoader getFSTConfigClassLoader()
    {
        return OdxImpl.class.getClassLoader();
    }
    
    /**
     * Entries come from the pojo, pojo.fields and common model packages; a new array is built on
     * each call, so a caller that changes it does not affect the next call.
     */
    @SuppressWarnings("rawtypes")
    @Override
    protected Class[] getSerialisableClasses()
        throws SerialisationException
    {        
        // Thirty-two entries: ten from the pojo package, then twenty-one from pojo.fields in
        // alphabetical order, then VersionImpl.
        Class[] classes = new Class[] {
                
                OdxElementImpl.class,
                OdxImpl.class,
                OdxPropertyImpl.class,
                OdxRequestImpl.class,
                OdxResponseImpl.class,
                OdxServiceImpl.class,
                OdxSessionDefaultImpl.class,
                OdxTransactionImpl.class,
                PositiveResponses.class,
                NegativeResponses.class,
                CaseImpl.class,
                ChecksumFieldImpl.class,
                ConstantFieldImpl.class,
                ContainerFieldImpl.class,
                DefaultImpl.class,
                GetContextFieldImpl.class,
                GetContextListFieldImpl.class,
                IncludeServiceRequestImpl.class,
                IncludeServiceResponseImpl.class,
                MatchContextListImpl.class,
                MatchRequestFieldImpl.class,
                PutContextFieldImpl.class,
                PutContextValueImpl.class,
                RepeatingFieldImpl.class,
                SetFieldSizeImpl.class,
                SetSessionFieldImpl.class,
                SizeOfFieldImpl.class,
                SubstitutionStringImpl.class,
                SwitchFieldImpl.class,
                ValidateChecksumFieldImpl.class,
                ValueFieldImpl.class,
                VersionImpl.class                
                };

        return classes;
    }
}
