/*
 * Turns a JVDL XML model into keyed lookup entries. JVDLSerializerFactory builds the serializer
 * for a URI, and the base class calls loadModel to parse a stream with a shared JVDLXStream. It
 * then calls serializeModel to write the parsed model into a ResourceCreator. Converters, modules,
 * DIDs and signal types each get one primary key. DIDs and signal types also get secondary keys
 * that point back to that primary key. The ResourceCreator is closed once everything is written,
 * so it must not be reused after serializeModel returns.
 */
package com.melbevan.fdrs.comms.rnd.dbc.jvdl;

import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.ModelException;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.model.jvdl.api.JVDidList;
import com.melbevan.fdrs.comms.rnd.model.jvdl.api.Module;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.JVDidListImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.ConverterKeyById;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.DidKeyByIdAndNodeAddressAndProcUid;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.DidKeyByNodeAddressAndProcUid;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.ModuleKeyByNodeAddressAndProcUid;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.SignalKeyByDidAndModuleAddressAndProcUid;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.SignalKeyByModuleAddressAndProcUid;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.SignalKeyBySignalIdAndNodeAddressAndProcUid;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.SignalKeyBySignalIdDidLsbMsbNodeAndProcUid;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.SignalKeyBySignalIdDidNodeAddressAndProcUid;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.SignalKeyBySpecAndNodeAddressAndProcUid;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.io.InputStream;
import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JVDLSerializer extends AbstractSerializer {

    private static final Logger LOG = LoggerFactory.getLogger(JVDLSerializer.class);

    /**
     * A single parser built once in static initialization and shared by every serializer instance,
     * so all of its mappings must be set before the first loadModel call.
     */
    private static final JVDLXStream XSTREAM = new JVDLXStream() {
        @Override
        protected MapperWrapper wrapMapper(final MapperWrapper next) {
            return new MapperWrapper(next) {
                @Override
                public boolean shouldSerializeMember(@SuppressWarnings("rawtypes") final Class definedIn,
                                                     final String fieldName) {
                    // Members declared on java.lang.Object are never written, so only fields of
                    // the model classes reach the XML.
                    if (definedIn == Object.class) {
                        return false;
                    }
                    return super.shouldSerializeMember(definedIn, fieldName);
                }
            };
        }
    };

    /**
     * Written as the VersionKey entry and returned from both serializeModel and getVersion, so all
     * three always agree.
     */
    private static final int serializerVersion = 1;

    static {
        // Model classes are resolved through the loader that loaded JVDidListImpl, not through
        // XStream's default loader; this runs after XSTREAM is constructed and before any parse.
        XSTREAM.setClassLoader(JVDidListImpl.class.getClassLoader());
    }

    public JVDLSerializer(final AbstractSerializerFactory abstractSerializerFactory, final URI uri) {
        super(abstractSerializerFactory, uri);
    }

    /**
     * Returns null instead of throwing when the stream can't be read or parsed, because
     * JVDLXStream.fromXML logs and swallows those failures.
     */
    @Override
    protected Object loadModel(final InputStream inputStream) {
        return XSTREAM.fromXML(inputStream);
    }

    @Override
    protected int serializeModel(final Object model, final ResourceCreator resourceCreator) throws ResourceException, ModelException {
        // Only the concrete JVDidListImpl is accepted; a null model fails this check and raises
        // ModelException before anything is written.
        if (!(model instanceof JVDidListImpl)) {
            throw new ModelException("Attempt to serialize unsupported model by JVDL Serializer");
        }

        JVDidList jvdl = (JVDidList) model;

        // The version entry is stored before any model data, under a key built from
        // serializerVersion.
        resourceCreator.putPrimaryKeyMdl2(new VersionKey(serializerVersion), new VersionImpl(1.0));

        // Converters are keyed by their id as a string, so two converters with the same id produce
        // the same key.
        for (Converter converter : jvdl.getConverters().getConverter()) {
            resourceCreator.putPrimaryKeyMdl2(new ConverterKeyById(String.valueOf(converter.getId())), converter);
        }

        for (Module module : jvdl.getModules().getModules()) {

            // Modules are identified by node address plus proc UID; every DID and signal key below
            // also carries this pair to keep them unique across modules.
            resourceCreator.putPrimaryKeyMdl2(new ModuleKeyByNodeAddressAndProcUid(module.getNodeAddress(),
                                                                                    module.getProcUid()),
                                              module);

            for (Did did : module.getDids()) {

                // Kept in a variable because the same object is both the DID's primary key and the
                // target of the secondary key that follows.
                DidKeyByIdAndNodeAddressAndProcUid primaryKeyDid = new DidKeyByIdAndNodeAddressAndProcUid(did.getId(),
                                                                                                           module.getNodeAddress(),
                                                                                                           module.getProcUid());
                resourceCreator.putPrimaryKeyMdl2(primaryKeyDid, did);

                // The secondary key holds only node address and proc UID, so each DID of a module
                // registers under the same secondary key, each time pointing at its own primary
                // key.
                resourceCreator.putSecondaryKey(new DidKeyByNodeAddressAndProcUid(module.getNodeAddress(),
                                                                                  module.getProcUid()),
                                                primaryKeyDid);

                for (SignalType sigType : did.getSignalTypes()) {

                    // The primary key also holds the bit positions as strings. A signal with lsb 0
                    // and msb 7 yields "0" and "7", so the same signal id in one DID at different
                    // bit ranges gets distinct keys.
                    SignalKeyBySignalIdDidLsbMsbNodeAndProcUid primaryKey
                            = new SignalKeyBySignalIdDidLsbMsbNodeAndProcUid(sigType.getSignalId(),
                                                                              did.getId(),
                                                                              String.valueOf(sigType.getLsb()),
                                                                              String.valueOf(sigType.getMsb()),
                                                                              module.getNodeAddress(),
                                                                              module.getProcUid());

                    resourceCreator.putPrimaryKeyMdl2(primaryKey, sigType);

                    // Five secondary keys follow, each dropping fields from the primary key:
                    // signal id with DID, DID alone, module alone, spec, and signal id without
                    // DID. All point to the same primary key.
                    resourceCreator.putSecondaryKey(new SignalKeyBySignalIdDidNodeAddressAndProcUid(sigType.getSignalId(),
                                                                                                    did.getId(),
                                                                                                    module.getNodeAddress(),
                                                                                                    module.getProcUid()),
                                                    primaryKey);

                    resourceCreator.putSecondaryKey(new SignalKeyByDidAndModuleAddressAndProcUid(did.getId(),
                                                                                                 module.getNodeAddress(),
                                                                                                 module.getProcUid()),
                                                    primaryKey);

                    resourceCreator.putSecondaryKey(new SignalKeyByModuleAddressAndProcUid(module.getNodeAddress(),
                                                                                            module.getProcUid()),
                                                    primaryKey);

                    resourceCreator.putSecondaryKey(new SignalKeyBySpecAndNodeAddressAndProcUid(sigType.getSpec(),
                                                                                                 module.getNodeAddress(),
                                                                                                 module.getProcUid()),
                                                    primaryKey);

                    resourceCreator.putSecondaryKey(new SignalKeyBySignalIdAndNodeAddressAndProcUid(sigType.getSignalId(),
                                                                                                module.getNodeAddress(),
                                                                                                module.getProcUid()),
                                                    primaryKey);

                }
            }
        }

        // Closing ends writing; this happens only when every put above succeeded, since a
        // ResourceException skips it.
        resourceCreator.close();

        return serializerVersion;
    }

    /**
     * Reports the same constant that serializeModel returns and stores as the version entry.
     */
    @Override
    public int getVersion() {
        return serializerVersion;
    }
}
