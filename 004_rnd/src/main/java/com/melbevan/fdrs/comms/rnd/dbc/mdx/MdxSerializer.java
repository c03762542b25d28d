/*
 * Turns an MDX diagnostic model into keyed resource entries, and reads such a model back from XML.
 * loadModel parses a stream with a shared XStream instance. serializeModel writes a version entry,
 * then walks a static table that maps each model element class to an extractor. Each extractor
 * pulls that element's instances out of the MdxImpl tree. Each extracted object is stored under
 * its primary key from MdxObjectsKeyFactory, and each of its secondary keys is then written
 * against that primary key. The table, and the upper-cased class-name list handed to the XStream
 * setup, are both filled in one static initializer, which must finish before XSTREAM is built.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx;

import com.melbevan.etis.runtime.mdx.Administration;
import com.melbevan.etis.runtime.mdx.ApplicationLayer;
import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.etis.runtime.mdx.CommandIdentifiers;
import com.melbevan.etis.runtime.mdx.DataIdentifiers;
import com.melbevan.etis.runtime.mdx.DiagnosticTroubleCodes;
import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.etis.runtime.mdx.FixedBytes;
import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.MemoryArea;
import com.melbevan.etis.runtime.mdx.MemoryAreas;
import com.melbevan.etis.runtime.mdx.Monitors;
import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.etis.runtime.mdx.OnBoardDiagnosticData;
import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.etis.runtime.mdx.Protocol;
import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineIdentifiers;
import com.melbevan.etis.runtime.mdx.SecurityData;
import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.etis.runtime.mdx.SecurityLevelsSupported;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.ServicesSupported;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.etis.runtime.mdx.SessionsSupported;
import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.ModelException;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DtcKeyByNumber;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;
import com.melbevan.fdt.mdx.pojo.impl.MdxImpl;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MdxSerializer extends AbstractSerializer {

    private static final Logger LOG = LoggerFactory.getLogger(MdxSerializer.class);

    /**
     * Maps each element class to the extractor that collects its instances. As a HashMap, its key
     * order is not the insertion order below, so neither is the order in which serializeModel
     * writes the element groups.
     */
    private static final Map<Class<? extends MdxObject>, FieldExtractor<? extends MdxObject>> MDX_FIELD_EXTRACTORS = new HashMap<>();
    /**
     * Holds the upper-cased names of the same element classes, built by convertClassName and
     * passed to MdxXStream when XSTREAM is created.
     */
    static final List<String> mdxExtractors = new ArrayList<>();
    /**
     * Used as a regular expression in convertClassName, so each dot in it matches any character,
     * including a literal dot.
     */
    private static final String POJO_PACKAGE = "com.melbevan.etis.runtime.mdx.";

    /**
     * Written as the version primary key at the start of every serialization, and returned by
     * getVersion.
     */
    private static final int serializerVersion = 1;

    static {
        // Each class registered here must be paired with an extractor of the same element type,
        // because serializeModel casts every extracted object with the class it is keyed by.
        MDX_FIELD_EXTRACTORS.put(Did.class, new DidExtractor());
        MDX_FIELD_EXTRACTORS.put(Dtc.class, new DtcExtractor());
        MDX_FIELD_EXTRACTORS.put(Routine.class, new RoutineExtractor());
        MDX_FIELD_EXTRACTORS.put(Cmd.class, new CmdExtractor());
        MDX_FIELD_EXTRACTORS.put(MemoryArea.class, new MemoryAreaExtractor());
        MDX_FIELD_EXTRACTORS.put(NamedEntity.class, new NamedEntityExtractor());
        MDX_FIELD_EXTRACTORS.put(FixedBytes.class, new FixedBytesExtractor());
        MDX_FIELD_EXTRACTORS.put(SecurityLevel.class, new SecurityLevelExtractor());
        MDX_FIELD_EXTRACTORS.put(Service.class, new ServiceExtractor());
        MDX_FIELD_EXTRACTORS.put(Session.class, new SessionExtractor());
        MDX_FIELD_EXTRACTORS.put(PhysicalAndLinkLayer.class, new PhysicalAndLinkLayerExtractor());
        MDX_FIELD_EXTRACTORS.put(Administration.class, new AdministrationExtractor());
        MDX_FIELD_EXTRACTORS.put(Protocol.class, new ProtocolExtractor());
        MDX_FIELD_EXTRACTORS.put(EcuData.class, new EcuDataExtractor());

        // The conversion drops the package prefix and upper-cases the rest, e.g.
        // com.melbevan.etis.runtime.mdx.Did gives "DID".
        mdxExtractors.add(convertClassName(Did.class));
        mdxExtractors.add(convertClassName(Dtc.class));
        mdxExtractors.add(convertClassName(Routine.class));
        mdxExtractors.add(convertClassName(Cmd.class));
        mdxExtractors.add(convertClassName(MemoryArea.class));
        mdxExtractors.add(convertClassName(NamedEntity.class));
        mdxExtractors.add(convertClassName(FixedBytes.class));
        mdxExtractors.add(convertClassName(SecurityLevel.class));
        mdxExtractors.add(convertClassName(Service.class));
        mdxExtractors.add(convertClassName(Session.class));
        mdxExtractors.add(convertClassName(PhysicalAndLinkLayer.class));
        mdxExtractors.add(convertClassName(Administration.class));
        mdxExtractors.add(convertClassName(Protocol.class));
        mdxExtractors.add(convertClassName(EcuData.class));
    }

    /**
     * Its place after the static block matters. Java runs static initializers in text order, so
     * mdxExtractors is already filled when this line runs; moving it above the block would hand
     * MdxXStream an empty list.
     */
    private static final XStream XSTREAM = new MdxXStream(mdxExtractors);

    public MdxSerializer(AbstractSerializerFactory abstractSerializerFactory, URI uri) {
        super(abstractSerializerFactory, uri);
    }

    public MdxSerializer(AbstractSerializerFactory abstractSerializerFactory, URI uri, ResourceRetriever gmrdbResourceRetriever){
        super(abstractSerializerFactory, uri);
    }

    @Override
    protected MdxImpl loadModel(InputStream inputStream) {
        // Whatever root object the XML describes is cast to MdxImpl, so a document for another
        // type fails here with ClassCastException.
        return (MdxImpl) XSTREAM.fromXML(inputStream);
    }

    /**
     * Stores every extracted element of the model in the resource creator, then closes it and
     * returns 1. Only MdxImpl models are accepted; anything else raises ModelException before
     * anything is written. A ResourceException, whether from the creator or from an element with
     * secondary keys but no primary key, stops the method partway, so close is not reached and the
     * entries already put remain.
     */
    protected int serializeModel(Object model, ResourceCreator resourceCreator) throws ResourceException, ModelException {

        // if model is not MDX throw ModelException since its a model issue
        if (!(model instanceof MdxImpl)) {
            throw new ModelException("Attempt to serialize unsupported model by MDX Serializer");
        }

        // add serializer version
        resourceCreator.putPrimaryKey(new VersionKey(serializerVersion), new VersionImpl(1.0));

        for (Class<? extends MdxObject> mdxObject : MDX_FIELD_EXTRACTORS.keySet()) {
            // Each extractor in this file returns an empty list rather than null when the path to
            // its elements is missing, so this check only guards against a null list.
            List<? extends MdxObject> fieldList = this.extractField((MdxImpl) model, mdxObject);
            if (fieldList != null) {
                for (final MdxObject field : fieldList) {
                    // primary key to store object with
                    ResourceKey primaryKey = null;
                    // Created fresh for each element, so one element's secondary keys are never
                    // linked to another element's primary key.
                    List<ResourceKey> secondaryKeys = new ArrayList<>();

                    // When an element yields more than one primary key, it is stored under each of
                    // them. The last one seen becomes the target for all of its secondary keys.
                    for (ResourceKey key : MdxObjectsKeyFactory.getKeys(field)) {
                        if (key.getKeyType().isPrimaryKey()) {
                            resourceCreator.putPrimaryKey(key, mdxObject.cast(field));

                            // DTCs are also stored under a numeric key parsed from their id. The
                            // characters from index 4 on are read as hexadecimal, so an id whose
                            // tail is "1A2B" gives 6699. An id shorter than four characters throws
                            // StringIndexOutOfBoundsException. A tail that is not hex, or whose
                            // value is above 7FFFFFFF, throws NumberFormatException.
                            if (field instanceof Dtc) {
                                Dtc dtc = (Dtc) field;
                                int dtcIdNum = Integer.valueOf(dtc.getId().substring(4), 16);
                                ResourceKey key2 = new DtcKeyByNumber(dtcIdNum);
                                // The DTC is stored a second time only when the numeric key
                                // differs from the factory's key. The numeric key then replaces it
                                // as the element's primary key for secondary links.
                                if (!key.equals(key2)) {
                                    resourceCreator.putPrimaryKey(key2, mdxObject.cast(field));
                                    key = key2;
                                }
                            }
                            primaryKey = key;
                        } else {
                            secondaryKeys.add(key);
                        }
                    }
                    // This is checked only after all keys have been gathered, so an element may
                    // list its secondary keys before its primary key.
                    if (primaryKey == null && !secondaryKeys.isEmpty()) {
                        throw new ResourceException("Unable to add secondary keys without a primary key!");
                    }
                    // Each secondary key is written against the primary key rather than against
                    // the element object itself.
                    for (ResourceKey secondaryKey : secondaryKeys) {
                        // write out secondary key
                        resourceCreator.putSecondaryKey(secondaryKey, primaryKey);
                    }
                }
            }
        }

        // Closing the creator is the last step, reached only when every element was written
        // without an exception.
        resourceCreator.close();
        return 1;
    }

    /**
     * Assumes the class is a key of MDX_FIELD_EXTRACTORS; an unregistered class would get a null
     * extractor and cause a NullPointerException. serializeModel only passes keys taken from that
     * map.
     */
    private List<? extends MdxObject> extractField(MdxImpl mdx, Class<? extends MdxObject> field) {
        return MDX_FIELD_EXTRACTORS.get(field).extractField(mdx);
    }

    /**
     * Each implementation follows one path from the MdxImpl root to a list of one element type. It
     * returns an empty list when the EcuData, Protocol or other holder object on that path is
     * null.
     */
    private interface FieldExtractor<T extends MdxObject> {
        List<T> extractField(MdxImpl mdx);
    }

    /**
     * Copies the DIDs into a new list. The instanceof test is false for null, so null entries are
     * dropped.
     */
    private static final class DidExtractor implements FieldExtractor<Did> {
        public List<Did> extractField(MdxImpl mdx) {
            final EcuData ecuData = mdx.getEcuData();
            final List<Did> didList = new ArrayList<>();
            if (ecuData != null) {
                final DataIdentifiers dids = ecuData.getDataIdentifiers();
                if (dids != null) {
                    for (final Did did : dids.getDid()) {
                        if (did instanceof Did) {
                            didList.add(did);
                        }
                    }
                }
            }
            return didList;
        }
    }

    /**
     * Drops null entries like DidExtractor. In addition, it logs a warning instead of failing when
     * the DTC list itself is null.
     */
    private static final class DtcExtractor implements FieldExtractor<Dtc> {
        public List<Dtc> extractField(MdxImpl mdx) {
            final EcuData ecuData = mdx.getEcuData();
            final List<Dtc> dtcList = new ArrayList<>();
            if (ecuData != null) {
                final DiagnosticTroubleCodes dtcs = ecuData.getDiagnosticTroubleCodes();
                if (dtcs != null) {
                    final List<Dtc> listDtc = dtcs.getDtc();
                    if (listDtc != null) {
                        for (final Dtc dtc : listDtc) {
                            if (dtc instanceof Dtc) {
                                dtcList.add(dtc);
                            }
                        }
                    } else {
                        LOG.warn("Skipping over dtcs for " + dtcs.toString());
                    }
                }
            }
            return dtcList;
        }
    }

    /**
     * Drops null entries, and logs the whole model when the routine list is null.
     */
    private static final class RoutineExtractor implements FieldExtractor<Routine> {
        public List<Routine> extractField(MdxImpl mdx) {
            final EcuData ecuData = mdx.getEcuData();
            final List<Routine> routines = new ArrayList<>();
            if (ecuData != null) {
                final RoutineIdentifiers identifiers = ecuData.getRoutineIdentifiers();
                if (identifiers != null) {
                    final List<Routine> routinesList = identifiers.getRoutine();
                    if (routinesList != null) {
                        for (final Routine routine : identifiers.getRoutine()) {
                            if (routine instanceof Routine) {
                                routines.add(routine);
                            }
                        }
                    } else {
                        LOG.warn("Skipping over Routines for Mdx " + mdx.toString());
                    }
                }
            }
            return routines;
        }
    }

    /**
     * This and the following list extractors return the list exactly as the getter gives it, with
     * no null-entry filtering. They return a new empty list only when something on the path is
     * null.
     */
    private static final class CmdExtractor implements FieldExtractor<Cmd> {
        public List<Cmd> extractField(MdxImpl mdx) {
            final EcuData ecuData = mdx.getEcuData();
            if (ecuData != null) {
                final CommandIdentifiers commandIdentifiers = ecuData.getCommandIdentifiers();
                if (commandIdentifiers != null) {
                    final List<Cmd> cmds = commandIdentifiers.getCmd();
                    if (cmds != null) {
                        return cmds;
                    }
                }
            }
            return new ArrayList<>();
        }
    }

    private static final class MemoryAreaExtractor implements FieldExtractor<MemoryArea> {
        public List<MemoryArea> extractField(MdxImpl mdx) {
            final EcuData ecuData = mdx.getEcuData();
            if (ecuData != null) {
                final MemoryAreas memoryAreas = ecuData.getMemoryAreas();
                if (memoryAreas != null) {
                    final List<MemoryArea> memoryAreasList = memoryAreas.getMemoryArea();
                    if (memoryAreasList != null) {
                        return memoryAreasList;
                    }
                }
            }
            return new ArrayList<>();
        }
    }

    private static final class NamedEntityExtractor implements FieldExtractor<NamedEntity> {
        public List<NamedEntity> extractField(MdxImpl mdx) {
            final EcuData ecuData = mdx.getEcuData();
            if (ecuData != null) {
                final OnBoardDiagnosticData onBoardDiagnosticData = ecuData.getOnBoardDiagnosticData();
                if (onBoardDiagnosticData != null) {
                    final Monitors monitors = onBoardDiagnosticData.getMonitors();
                    if (monitors != null) {
                        final List<NamedEntity> namedEntities = monitors.getObdmid();
                        if (namedEntities != null) {
                            return namedEntities;
                        }
                    }
                }
            }
            return new ArrayList<>();
        }
    }

    private static final class FixedBytesExtractor implements FieldExtractor<FixedBytes> {
        public List<FixedBytes> extractField(MdxImpl mdx) {
            final EcuData ecuData = mdx.getEcuData();
            if (ecuData != null) {
                final SecurityData securityData = ecuData.getSecurityData();
                if (securityData != null) {
                    final List<FixedBytes> fixedBytes = securityData.getFixedBytes();
                    if (fixedBytes != null) {
                        return fixedBytes;
                    }
                }
            }
            return new ArrayList<>();
        }
    }

    /**
     * Reads from the protocol's application layer rather than from EcuData.
     */
    private static final class SecurityLevelExtractor implements FieldExtractor<SecurityLevel> {
        public List<SecurityLevel> extractField(MdxImpl mdx) {
            final Protocol protocol = mdx.getProtocol();
            if (protocol != null) {
                final ApplicationLayer applicationLayer = protocol.getApplicationLayer();
                if (applicationLayer != null) {
                    final SecurityLevelsSupported securityLevelsSupported = applicationLayer.getSecurityLevelsSupported();
                    if (securityLevelsSupported != null) {
                        final List<SecurityLevel> securityLevels = securityLevelsSupported.getSecurityLevel();
                        if (securityLevels != null) {
                            return securityLevels;
                        }
                    }
                }
            }
            return new ArrayList<>();
        }
    }

    private static final class ServiceExtractor implements FieldExtractor<Service> {
        public List<Service> extractField(MdxImpl mdx) {
            final Protocol protocol = mdx.getProtocol();
            if (protocol != null) {
                final ApplicationLayer applicationLayer = protocol.getApplicationLayer();
                if (applicationLayer != null) {
                    final ServicesSupported servicesSupported = applicationLayer.getServicesSupported();
                    if (servicesSupported != null) {
                        final List<Service> services = servicesSupported.getService();
                        if (services != null) {
                            return services;
                        }
                    }
                }
            }
            return new ArrayList<>();
        }
    }

    private static final class SessionExtractor implements FieldExtractor<Session> {
        public List<Session> extractField(MdxImpl mdx) {
            final Protocol protocol = mdx.getProtocol();
            if (protocol != null) {
                final ApplicationLayer applicationLayer = protocol.getApplicationLayer();
                if (applicationLayer != null) {
                    final SessionsSupported sessionsSupported = applicationLayer.getSessionsSupported();
                    if (sessionsSupported != null) {
                        final List<Session> sessions = sessionsSupported.getSession();
                        if (sessions != null) {
                            return sessions;
                        }
                    }
                }
            }
            return new ArrayList<>();
        }
    }

    /**
     * The path is only one level deep, because the list sits directly on Protocol.
     */
    private static final class PhysicalAndLinkLayerExtractor implements FieldExtractor<PhysicalAndLinkLayer> {
        public List<PhysicalAndLinkLayer> extractField(MdxImpl mdx) {
            final Protocol protocol = mdx.getProtocol();
            if (protocol != null) {
                final List<PhysicalAndLinkLayer> plls = protocol.getPhysicalAndLinkLayer();
                if (plls!= null) {
                    return plls;
                }
            }
            return new ArrayList<>();
        }
    }

    /**
     * The single object is wrapped in a fixed-size one-item list, so it passes through the same
     * per-element loop as the list-valued types.
     */
    private static final class AdministrationExtractor implements FieldExtractor<Administration> {
        public List<Administration> extractField(MdxImpl mdx) {
            final Administration administration = mdx.getAdministration();
            if (administration != null) {
                return Arrays.asList(administration);
            }
            return new ArrayList<>();
        }
    }

    /**
     * Protocol is written as one whole element, even though its application layer contents and
     * link layers are also extracted separately by the extractors above.
     */
    private static final class ProtocolExtractor implements FieldExtractor<Protocol> {
        public List<Protocol> extractField(MdxImpl mdx) {
            final Protocol protocol = mdx.getProtocol();
            if (protocol != null) {
                return Arrays.asList(protocol);
            }
            return new ArrayList<>();
        }
    }

    /**
     * EcuData is likewise stored whole, alongside the DID, DTC, routine and other entries
     * extracted from inside it.
     */
    private static final class EcuDataExtractor implements FieldExtractor<EcuData> {
        public List<EcuData> extractField(MdxImpl mdx) {
            final EcuData ecuData = mdx.getEcuData();
            if (ecuData != null) {
                return Arrays.asList(ecuData);
            }
            return new ArrayList<>();
        }
    }

    /**
     * Matches the version primary key written by serializeModel.
     */
    public int getVersion() {
        return serializerVersion;
    }

    /**
     * Splits on the package prefix at most once and keeps the last part. A class from another
     * package has no match, so it comes back as its full name upper-cased; for example,
     * java.lang.String gives "JAVA.LANG.STRING".
     */
    private static String convertClassName(Class clazz) {
        String[] strings = clazz.getName().split(POJO_PACKAGE, 2);
        return strings[strings.length - 1].toUpperCase();
    }
}
