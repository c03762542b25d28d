/*
 * Turns a master module list into keyed resource entries and reads it back from XML. Loading hands
 * the input stream to a shared MmlXStream whose mapper skips members declared on Object. Writing
 * walks the modules, then each module's complex tools, then each tool's enabled overrides. It
 * stores every distinct parameter set once under a sequential primary key and points lookup keys
 * at it. One map and one counter, both local to a call, carry the deduplication state across the
 * whole walk.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mml;

import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.ModelException;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.model.mml.pojo.MasterModuleListImpl;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.comms.rnd.resource.mml.key.ParameterSetKey;
import com.melbevan.fdrs.comms.rnd.resource.mml.key.ParameterSetKeyByNodeAddressAndComplexToolIdAndProdspecAndUidAndSpecification;
import com.melbevan.fdrs.comms.rnd.resource.mml.key.ParameterSetKeyByNodeAddressAndComplexToolIdAndSpecification;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.MasterModuleList;
import com.melbevan.fdrs.masterlists.Module;
import com.melbevan.fdrs.masterlists.ParameterOverride;
import com.melbevan.fdrs.masterlists.ParameterSet;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MmlSerializer extends AbstractSerializer {

    private static final Logger LOG = LoggerFactory.getLogger(MmlSerializer.class);
    /**
     * One converter instance is shared by every MmlSerializer, so its configuration is done once
     * when the class loads.
     */
    private static final MmlXStream XSTREAM = new MmlXStream() {
        @Override
        protected MapperWrapper wrapMapper(MapperWrapper next) {
            // The wrapping mapper sits in front of the default mapper chain, so it filters members
            // before XStream's own rules apply.
            return new MapperWrapper(next) {
                @SuppressWarnings("rawtypes")
                @Override
                public boolean shouldSerializeMember(Class definedIn, String fieldName) {
                    // Members declared on java.lang.Object are never serialized.
                    if (definedIn == Object.class) {
                        return false;
                    }
                    return super.shouldSerializeMember(definedIn, fieldName);
                }
            };
        }
    };

    static {
        // Runs after XSTREAM is assigned because static initializers execute in textual order.
        // Classes named in the XML are then resolved through the class loader that loaded
        // MasterModuleListImpl.
        XSTREAM.setClassLoader(MasterModuleListImpl.class.getClassLoader());
    }

    // Version of the MML serialization format.
    private static final int serializerVersion = 1;

    public MmlSerializer(AbstractSerializerFactory abstractSerializerFactory, URI uri) {
        super(abstractSerializerFactory, uri);
    }

    @Override
    protected Object loadModel(InputStream inputStream) {
        // Yields null rather than throwing when the stream cannot be read or parsed, because
        // MmlXStream.fromXML catches those errors and logs them.
        return XSTREAM.fromXML(inputStream);
    }

    @Override
    protected int serializeModel(Object model, ResourceCreator resOut) throws ResourceException, ModelException {
        // A null model also fails this instanceof test, so it is rejected with the same
        // ModelException.
        if (! (model instanceof MasterModuleListImpl))
            throw new ModelException("Attempt to serialize unsupported model by MML Serializer");

        MasterModuleList mml = (MasterModuleList) model;
        // Specify version - single entry
        resOut.putPrimaryKey(new VersionKey(1), new VersionImpl(1.0));

        // Iterate each module
        int id = 0;
        // Parameter sets are keyed by equals and hashCode, so two sets that compare equal share
        // one primary key, and id advances only when a new set is stored. Example: tools A and B
        // share set S, and B's enabled override uses set T. S gets key 0 and T gets key 1, and
        // three secondary keys are written in all.
        Map<ParameterSet,  ResourceKey> parameterSetIds = new HashMap<>();
        // Reused for every lookup. It always holds the key found or just created for the current
        // set before a secondary key is written with it.
        ResourceKey parameterPrimaryKey;

        Iterator<Module> modIt = mml.getModules().iterator();
        while (modIt.hasNext()) {
            Module module = modIt.next();

            // Iterate each complex tool (the "default" configuration)
            Iterator<ComplexTool> ctIt = module.getComplexTools().getComplexTools().iterator();
            while (ctIt.hasNext()) {
                ComplexTool ct = ctIt.next();
                ParameterSet paramSet = ct.getParameterSet();

                // If we haven't seen this param set yet, store it and allocate new ID
                if (paramSet != null) {
                    // A tool with no default set gets no default lookup key, but its overrides
                    // below are still indexed.
                    parameterPrimaryKey = parameterSetIds.get(paramSet);
                    if (parameterPrimaryKey == null) {
                        parameterPrimaryKey = new ParameterSetKey(id);
                        parameterSetIds.put(paramSet, parameterPrimaryKey);
                        resOut.putPrimaryKey(parameterPrimaryKey, paramSet);
                        id++;
                    } else {
                        // The guard avoids building the message string when debug logging is off.
                        if (LOG.isDebugEnabled() == true) {
                            LOG.debug(paramSet + " already exists under id " + parameterPrimaryKey.getKeyId() + ". Adding reference only.");
                        }
                    }

                    // Refer to the param set via secondary keys that allow lookup by complex tool ID
                    resOut.putSecondaryKey(
                            new ParameterSetKeyByNodeAddressAndComplexToolIdAndSpecification(
                                    module.getNodeAddress(), module.getAcronym(), ct.getId(), module.getSpec() ),
                            parameterPrimaryKey);
                }

                // Iterate over each of the overrides referenced by the complex tool
                final List<ParameterOverride> overrides = ct.getOverrides();
                // A null override list is treated the same as an empty one.
                if (overrides != null) {
                    Iterator<ParameterOverride> overIt = overrides.iterator();
                    while (overIt.hasNext()) {
                        ParameterOverride over = overIt.next();
                        // Disabled overrides get neither a primary nor a secondary key. Their
                        // parameter sets are stored only if some tool or enabled override also
                        // uses them.
                        if (over.getEnabled() == true) {
                            paramSet = over.getParameterSet();

                            // If we haven't seen this param set yet, store it and allocate new ID
                            parameterPrimaryKey = parameterSetIds.get(paramSet);
                            if (parameterPrimaryKey == null) {
                                parameterPrimaryKey = new ParameterSetKey(id);
                                parameterSetIds.put(paramSet, parameterPrimaryKey);
                                resOut.putPrimaryKey(parameterPrimaryKey, paramSet);
                                id++;
                            } else {
                                if (LOG.isDebugEnabled() == true) {
                                    LOG.debug(paramSet + " already exists under id " + parameterPrimaryKey.getKeyId() + ". Adding reference only.");
                                }
                            }

                            // Override lookup keys add the override's prodspec UID and UID to the
                            // fields of the default key, so overrides on the same tool are told
                            // apart by these two values.
                            resOut.putSecondaryKey(new ParameterSetKeyByNodeAddressAndComplexToolIdAndProdspecAndUidAndSpecification(
                                    module.getNodeAddress(), module.getAcronym(), ct.getId(), over.getProdspecUid(), over.getUid(), module.getSpec() ),
                                    parameterPrimaryKey);
                        }
                    }
                }
            }
        }

        // Closing the creator ends the output for this model once every key has been written.
        resOut.close();
        return 1;
    }

    @Override
    public int getVersion() {
        // Reports format version 1. This is separate from the VersionKey entry written into each
        // output.
        return serializerVersion;
    }
    
}
