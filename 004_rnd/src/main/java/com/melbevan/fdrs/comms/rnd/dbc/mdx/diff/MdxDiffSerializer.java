/*
 * Reads an MDX XML stream into an MdxImpl tree and writes its objects into a resource creator
 * under primary and secondary keys. loadModel parses with an XStream built from the upper-cased
 * type names, and serializeModel walks every type in the extractor map, asking that type's
 * extractor for its objects and MdxObjectsKeyFactory for each object's keys. Before storing, each
 * object is checked against a second object store opened by the constructor; a match there stores
 * a DidRef or DtcRef placeholder instead of the object itself. The retriever is held by the
 * instance and closed when serializeModel ends.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.diff;

import com.melbevan.etis.runtime.mdx.Administration;
import com.melbevan.etis.runtime.mdx.ApplicationLayer;
import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.etis.runtime.mdx.CommandIdentifiers;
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
import com.melbevan.fdrs.comms.rnd.dbc.mdx.MdxObjectsKeyFactory;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.MdxXStream;
import com.melbevan.fdrs.comms.rnd.model.mdx.pojo.impl.DidRef;
import com.melbevan.fdrs.comms.rnd.model.mdx.pojo.impl.DtcRef;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.DidKeyByNumber;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.cdb.CdbObjectStoreRetriever;
import com.melbevan.fdrs.core.model.common.api.DataIdentifiers;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;
import com.melbevan.fdt.mdx.pojo.impl.MdxImpl;
import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class serializes the MDX file into a Version value in the resource
 * database. Each MdxObject will be stored using their unique primary and
 * secondary keys.
 *
 */
public class MdxDiffSerializer extends AbstractSerializer {

   /**
    * Records failures to open, read or close the comparison store, and routine lists that are
    * skipped.
    */
   private static final Logger LOG = LoggerFactory
         .getLogger(MdxDiffSerializer.class);

   /**
    * Each instance holds its own retriever, on the GMRDB store or master store that its
    * constructor is given. Null, when that store can't be opened, means every object is stored in
    * full.
    */
   private CdbObjectStoreRetriever cdbObjectStoreRetriever;

   // All maintained MDX objects need to be maintained here
   static final List<String> mdxExtractors = new ArrayList<String>();

   /**
    * Maps each stored MDX type to the extractor that pulls its objects out of the MdxImpl tree.
    * serializeModel loops over these keys and extractField looks them up again. Being a HashMap,
    * it does not fix the order in which types are written.
    */
   private static final Map<Class<? extends MdxObject>, FieldExtractor> MDX_FIELD_EXTRACTORS = new HashMap<>();

   static {
      // Every type that serializeModel should write needs an entry here, and a matching name in
      // mdxExtractors below. A type with no entry is never extracted, whatever the parsed tree
      // holds.
      MDX_FIELD_EXTRACTORS.put(Did.class, new DidExtractor());
      MDX_FIELD_EXTRACTORS.put(Dtc.class, new DtcExtractor());
      MDX_FIELD_EXTRACTORS.put(Routine.class, new RoutineExtractor());
      MDX_FIELD_EXTRACTORS.put(Cmd.class, new CmdExtractor());
      MDX_FIELD_EXTRACTORS.put(MemoryArea.class, new MemoryAreaExtractor());
      MDX_FIELD_EXTRACTORS.put(NamedEntity.class,
            new NamedEntityExtractor());
      MDX_FIELD_EXTRACTORS.put(FixedBytes.class, new FixedBytesExtractor());
      MDX_FIELD_EXTRACTORS.put(SecurityLevel.class,
            new SecurityLevelExtractor());
      MDX_FIELD_EXTRACTORS.put(Service.class, new ServiceExtractor());
      MDX_FIELD_EXTRACTORS.put(Session.class, new SessionExtractor());
      MDX_FIELD_EXTRACTORS.put(PhysicalAndLinkLayer.class,
            new PhysicalAndLinkLayerExtractor());
      MDX_FIELD_EXTRACTORS.put(Administration.class,
            new AdministrationExtractor());
      MDX_FIELD_EXTRACTORS.put(Protocol.class, new ProtocolExtractor());
      MDX_FIELD_EXTRACTORS.put(EcuData.class, new EcuDataExtractor());

      // type names now that the fields are configured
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
    * Written under the VersionKey before any object, and returned from serializeModel.
    */
   private static final int serializerVersion = 1;
   /**
    * Because this is a compile-time constant, its value is already usable by the static block
    * above, which calls convertClassName before this declaration is reached.
    */
   private static final String POJO_PACKAGE = "com.melbevan.etis.runtime.mdx.";

   /**
    * Used only when the first constructor is called. The second constructor replaces it with its
    * own argument.
    */
   private File masterCdb = new File(
         "C:\\Users\\example\\Work\\RND_FILES\\Gdx\\out");

   /**
    * Static initializers run in textual order, so the static block has already filled
    * mdxExtractors when this is built. Moving this above the block would hand MdxXStream an empty
    * list.
    */
   private static final XStream XSTREAM = new MdxXStream(mdxExtractors);

   /**
    * Opens the comparison store from the given URI. If opening fails, the error is only logged and
    * the retriever stays null, so every object is later stored in full.
    */
   public MdxDiffSerializer(AbstractSerializerFactory factory, URI dbc,
         URI gmrdb) {
      super(factory, dbc);
      cdbObjectStoreRetriever = createGmrdbRetriever(gmrdb);
   }

   /**
    * Same as the URI constructor, but the store is opened from the file's URI, and the file is
    * also kept in masterCdb.
    */
   public MdxDiffSerializer(AbstractSerializerFactory factory, URI dbc,
         File masterCdb) {
      super(factory, dbc);
      this.masterCdb = masterCdb;
      cdbObjectStoreRetriever = createGmrdbRetriever(masterCdb.toURI());
   }

   /**
    * Parse the MDX file and convert it into the MDX POJO representation.
    *
    * @param stream
    *           to convert into MDX POJOs.
    * @return root MDX POJO.
    */
   @Override
   protected MdxImpl loadModel(final InputStream stream) {
      // The cast throws ClassCastException when the XML root does not map to MdxImpl.
      return (MdxImpl) XSTREAM.fromXML(stream);
   }

   /**
    * Writes the version entry, then each extracted object under its keys, then closes the creator.
    * The finally block closes the retriever on both success and failure. The retriever is only set
    * in the constructors, so lookups after the first call run against a closed store.
    */
   protected int serializeModel(Object model, ResourceCreator creator)
         throws ResourceException, ModelException {
      // Rejects anything but an MdxImpl, including null, because instanceof is false for null.
      if (!(model instanceof MdxImpl)) {
         throw new ModelException(
               "Attempt to serialize unsupported model by MDX Serializer");
      }
      try {
         // The version is written first, so it is present even when a later object fails.
         creator.putPrimaryKey(new VersionKey(serializerVersion),
               new VersionImpl(1.0));

         for (Class<? extends MdxObject> mdxObject : MDX_FIELD_EXTRACTORS
               .keySet()) {

            // extractField takes the MdxImpl tree and the type. The value comes from the type's
            // extractor in the map.
            List<? extends MdxObject> fieldList = extractField((MdxImpl) model,
                  mdxObject);
            // Every extractor shown returns a list, empty when the path to its objects is missing,
            // so this check only matters for extractors that could return null.
            if (fieldList != null) {
               for (MdxObject field : fieldList) {
                  ResourceKey primaryKey = null;
                  List<ResourceKey> secondaryKeys = new ArrayList<>();

                  // Found: only keys are written, and the primary key gets a placeholder object
                  // rather than the object itself. Not found, no store, or lookup failure: the
                  // object is written in full.
                  if (isDataAvailableInGmrdb(field, cdbObjectStoreRetriever)) {
                     for (ResourceKey key : MdxObjectsKeyFactory.getKeys(field)) {
                        if (key.getKeyType().isPrimaryKey()) {
                           // The placeholder type follows the object's type. A found object that
                           // is neither Did nor Dtc gets no primary entry written here, though its
                           // key is still used for the secondary keys.
                           if (field instanceof Did) {
                              creator.putPrimaryKey(key, new DidRef());
                           } else if (field instanceof Dtc) {
                              creator.putPrimaryKey(key, new DtcRef());
                           }
                           // If the key factory returns several primary keys, the last one becomes
                           // the target of all secondary keys.
                           primaryKey = key;
                        } else {
                           secondaryKeys.add(key);
                        }
                     }
                  } else {
                     // The full object is stored under its primary key, and secondary keys are
                     // gathered to point at it.
                     for (ResourceKey key : MdxObjectsKeyFactory.getKeys(field)) {
                        // Routine primary keys go through the three-argument putPrimaryKey with
                        // false. Their secondary keys fall to the else branch like any other type.
                        if (field instanceof Routine
                              && key.getKeyType().isPrimaryKey()) {
                              creator.putPrimaryKey(key,
                                    mdxObject.cast(field), false);
                              primaryKey = key;
                        } else {
                           if (key.getKeyType().isPrimaryKey()) {
                              creator.putPrimaryKey(key, mdxObject.cast(field));
                              primaryKey = key;
                           } else {
                              secondaryKeys.add(key);
                           }
                        }
                     }
                  }

                  // An object whose keys are all secondary cannot be linked, so the whole
                  // serialization stops here. An object with no keys at all writes nothing and
                  // passes.
                  if (primaryKey == null && !secondaryKeys.isEmpty()) {
                     throw new ResourceException(
                           "Unable to add secondary keys without a primary key!");
                  }
                  // Secondary keys are written only after every key of the object has been seen,
                  // so they always point at the primary key chosen above. For example, one primary
                  // key K and two secondary keys S1 and S2 give the links S1→K and S2→K.
                  for (ResourceKey secondaryKey : secondaryKeys) {
                     creator.putSecondaryKey(secondaryKey, primaryKey);
                  }
               }
            }
         }
         // The creator is closed before the retriever, and only after every object has been
         // looked up. When an exception ends the loop, process closes the creator.
         creator.close();
      } finally {
         // Runs after creator.close() on success, and also when an exception leaves the try block.
         closeGmrdbRetriever(cdbObjectStoreRetriever);
      }

      // The same constant that was written under the VersionKey at the start.
      return serializerVersion;
   }

   /**
    * A failed close is logged and swallowed, so it never hides the result or the exception of
    * serializeModel. A null retriever is skipped.
    */
   private void closeGmrdbRetriever(
         CdbObjectStoreRetriever gmrdbObjectRetriever) {
      try {
         if (gmrdbObjectRetriever != null) {
            gmrdbObjectRetriever.close();
         }
      } catch (ObjectStoreException e) {
         LOG.error(e.getMessage(), e);
      }
   }

   /**
    * Returns null instead of throwing when the store cannot be opened. Callers treat null as
    * "nothing is available".
    */
   private CdbObjectStoreRetriever createGmrdbRetriever(
         final URI gmrdbUri) {
      CdbObjectStoreRetriever gmrdbObjectRetriever = null;

      try {
         gmrdbObjectRetriever = new CdbObjectStoreRetriever(gmrdbUri);
      } catch (ObjectStoreException e) {
         LOG.error(e.getMessage(), e);
      }

      return gmrdbObjectRetriever;
   }

   /**
    * Only objects of the common Did interface are looked up, so every other type always yields
    * false and is stored in full. A lookup error is treated the same as a miss.
    */
   private boolean isDataAvailableInGmrdb(final MdxObject field,
         final CdbObjectStoreRetriever gmrdbObjectRetriever) {

      if (gmrdbObjectRetriever == null) {
         return false;
      }

      boolean isDataAvailableInGmrdb = false;

      try {
         // The lookup uses the DID number alone. For example, an object with number 0xF190 is
         // compared with the first stored entry for 0xF190.
         if (field instanceof com.melbevan.fdrs.core.model.common.api.Did) {
            com.melbevan.fdrs.core.model.common.api.Did did = (com.melbevan.fdrs.core.model.common.api.Did) field;
            com.melbevan.fdrs.core.model.common.api.Did gmrdbDid = (com.melbevan.fdrs.core.model.common.api.Did) gmrdbObjectRetriever
                  .getFirst(new DidKeyByNumber(did.getNumber()));
            // A stored entry with the same number but unequal content counts as a miss, so the
            // object is stored in full.
            if (gmrdbDid != null && gmrdbDid.equals(did)) {
               isDataAvailableInGmrdb = true;
            }
         }
      } catch (ObjectStoreException e) {
         // Logged only at trace level, because a failed lookup falls back to full storage.
         LOG.trace(e.getMessage(), e);
      }

      return isDataAvailableInGmrdb;
   }

   /**
    * The raw FieldExtractor type makes the returned list unchecked. The caller only passes types
    * taken from the map's own keys, so the lookup finds an entry.
    */
   private List<? extends MdxObject> extractField(final MdxImpl mdx,
         Class<? extends MdxObject> field) {
      return MDX_FIELD_EXTRACTORS.get(field).extractField(mdx);
   }

   /**
    * These are the field extractors used to get the field value from the MdxImpl POJO.
    * Any time you are needing to add the behavior to get this POJO variable, you will need to
    * add a FieldExtractor, initialize it above and add it to the field extractors map to be processed
    */

   private interface FieldExtractor<T extends MdxObject> {

      /**
       * Returns the objects of one type found in the tree. Returning an empty list when the path
       * is missing lets serializeModel skip the type.
       */
      List<T> extractField(MdxImpl mdx);
   }

   /**
    * Walks ecuData → dataIdentifiers → did and keeps only entries of the MDX Did class, since the
    * list holds the common Did interface.
    */
   private static final class DidExtractor implements FieldExtractor<Did> {

      @Override
      public List<Did> extractField(MdxImpl mdx) {
         EcuData ecuData = mdx.getEcuData();
         List<Did> didList = new ArrayList<>();
         if (ecuData != null) {
            DataIdentifiers dids = ecuData.getDataIdentifiers();
            if (dids != null) {
               for (com.melbevan.fdrs.core.model.common.api.Did did : dids
                     .getDid()) {
                  // Entries of the common interface that are not MDX Did objects, and null
                  // entries, are dropped.
                  if (did instanceof Did) {
                     didList.add((Did) did);
                  }
               }
            }
         }
         return didList;
      }
   }


   /**
    * Walks ecuData → diagnosticTroubleCodes → dtc into a new list.
    */
   private static final class DtcExtractor implements FieldExtractor<Dtc> {

      @Override
      public List<Dtc> extractField(MdxImpl mdx) {
         EcuData ecuData = mdx.getEcuData();
         List<Dtc> dtcList = new ArrayList<>();

         if (ecuData != null) {
            DiagnosticTroubleCodes dtcs = ecuData.getDiagnosticTroubleCodes();

            if (dtcs != null && dtcs.getDtc() != null) {
               for (Dtc dtc : dtcs.getDtc()) {
                  // The list is already typed Dtc, so this test only drops null entries, because
                  // instanceof is false for null.
                  if (dtc instanceof Dtc) {
                     dtcList.add(dtc);
                  }
               }
            }
         }

         return dtcList;
      }
   }

   /**
    * Walks ecuData → routineIdentifiers → routine into a new list.
    */
   private static final class RoutineExtractor implements FieldExtractor<Routine> {

      @Override
      public List<Routine> extractField(MdxImpl mdx) {
         EcuData ecuData = mdx.getEcuData();
         List<Routine> routines = new ArrayList<>();

         if (ecuData != null) {
            RoutineIdentifiers identifiers = ecuData.getRoutineIdentifiers();

            if (identifiers != null) {
               List<Routine> routinesList = identifiers.getRoutine();

               if (routinesList != null) {
                  for (Routine routine : identifiers.getRoutine()) {
                     // As in the Dtc extractor, this only filters out null entries.
                     if (routine instanceof Routine) {
                        routines.add(routine);
                     }
                  }
               } else {
                  // A routineIdentifiers element without a routine list is logged with the whole
                  // model's toString. An absent routineIdentifiers or ecuData is skipped silently.
                  LOG.warn("Skipping over Routines for Mdx " + mdx.toString());
               }
            }
         }

         return routines;
      }
   }

   /**
    * Walks ecuData → commandIdentifiers → cmd and returns the getter's list itself rather than a
    * new one.
    */
   private static final class CmdExtractor implements FieldExtractor<Cmd> {

      @Override
      public List<Cmd> extractField(MdxImpl mdx) {
         EcuData ecuData = mdx.getEcuData();

         if (ecuData != null) {
            CommandIdentifiers commandIdentifiers = ecuData.getCommandIdentifiers();

            if (commandIdentifiers != null) {
               List<Cmd> cmds = commandIdentifiers.getCmd();

               if (cmds != null) {
                  return cmds;
               }
            }
         }
         return new ArrayList<>();
      }
   }

   /**
    * Walks ecuData → memoryAreas → memoryArea and returns that list as given.
    */
   private static final class MemoryAreaExtractor implements
         FieldExtractor<MemoryArea> {

      @Override
      public List<MemoryArea> extractField(MdxImpl mdx) {
         EcuData ecuData = mdx.getEcuData();

         if (ecuData != null) {
            MemoryAreas memoryAreas = ecuData.getMemoryAreas();

            if (memoryAreas != null) {
               List<MemoryArea> memoryAreasList = memoryAreas.getMemoryArea();

               if (memoryAreasList != null) {
                  return memoryAreasList;
               }
            }
         }
         return new ArrayList<>();
      }
   }

   /**
    * Walks ecuData → onBoardDiagnosticData → monitors → obdmid. These monitor entries are what
    * gets stored under the NamedEntity type.
    */
   private static final class NamedEntityExtractor implements
         FieldExtractor<NamedEntity> {

      @Override
      public List<NamedEntity> extractField(MdxImpl mdx) {
         EcuData ecuData = mdx.getEcuData();

         if (ecuData != null) {
            OnBoardDiagnosticData onBoardDiagnosticData = ecuData.getOnBoardDiagnosticData();

            if (onBoardDiagnosticData != null) {
               Monitors monitors = onBoardDiagnosticData.getMonitors();

               if (monitors != null) {
                  List<NamedEntity> namedEntities = monitors.getObdmid();

                  if (namedEntities != null) {
                     return namedEntities;
                  }
               }
            }
         }
         return new ArrayList<>();
      }
   }

   /**
    * Walks ecuData → securityData → fixedBytes.
    */
   private static final class FixedBytesExtractor implements
         FieldExtractor<FixedBytes> {

      @Override
      public List<FixedBytes> extractField(MdxImpl mdx) {
         EcuData ecuData = mdx.getEcuData();

         if (ecuData != null) {
            SecurityData securityData = ecuData.getSecurityData();

            if (securityData != null) {
               List<FixedBytes> fixedBytes = securityData.getFixedBytes();

               if (fixedBytes != null) {
                  return fixedBytes;
               }
            }
         }
         return new ArrayList<>();
      }
   }

   /**
    * Unlike the ecuData paths, this one starts at protocol: protocol → applicationLayer →
    * securityLevelsSupported → securityLevel.
    */
   private static final class SecurityLevelExtractor implements
         FieldExtractor<SecurityLevel> {

      @Override
      public List<SecurityLevel> extractField(MdxImpl mdx) {
         Protocol protocol = mdx.getProtocol();

         if (protocol != null) {
            ApplicationLayer applicationLayer = protocol.getApplicationLayer();

            if (applicationLayer != null) {
               SecurityLevelsSupported securityLevelsSupported = applicationLayer.getSecurityLevelsSupported();

               if (securityLevelsSupported != null) {
                  List<SecurityLevel> securityLevels = securityLevelsSupported.getSecurityLevel();

                  if (securityLevels != null) {
                     return securityLevels;
                  }
               }
            }
         }
         return new ArrayList<>();
      }
   }

   /**
    * Follows protocol → applicationLayer → servicesSupported → service.
    */
   private static final class ServiceExtractor implements FieldExtractor<Service> {

      @Override
      public List<Service> extractField(MdxImpl mdx) {
         Protocol protocol = mdx.getProtocol();

         if (protocol != null) {
            ApplicationLayer applicationLayer = protocol.getApplicationLayer();

            if (applicationLayer != null) {
               ServicesSupported servicesSupported = applicationLayer.getServicesSupported();

               if (servicesSupported != null) {
                  List<Service> services = servicesSupported.getService();

                  if (services != null) {
                     return services;
                  }
               }
            }
         }
         return new ArrayList<>();
      }
   }

   /**
    * Follows protocol → applicationLayer → sessionsSupported → session.
    */
   private static final class SessionExtractor implements FieldExtractor<Session> {

      @Override
      public List<Session> extractField(MdxImpl mdx) {
         Protocol protocol = mdx.getProtocol();

         if (protocol != null) {
            ApplicationLayer applicationLayer = protocol.getApplicationLayer();

            if (applicationLayer != null) {
               SessionsSupported sessionsSupported = applicationLayer.getSessionsSupported();

               if (sessionsSupported != null) {
                  List<Session> sessions = sessionsSupported.getSession();

                  if (sessions != null) {
                     return sessions;
                  }
               }
            }
         }
         return new ArrayList<>();
      }
   }

   private static final class PhysicalAndLinkLayerExtractor implements
         FieldExtractor<PhysicalAndLinkLayer> {

      @Override
      public List<PhysicalAndLinkLayer> extractField(MdxImpl mdx) {
         Protocol protocol = mdx.getProtocol();

         if (protocol != null) {
            // The physical and link layers sit directly under protocol, one level shallower than
            // the application-layer lists.
            List<PhysicalAndLinkLayer> plls = protocol.getPhysicalAndLinkLayer();
            if (plls != null) {
               return plls;
            }
         }
         return new ArrayList<>();
      }
   }

   private static final class AdministrationExtractor implements
         FieldExtractor<Administration> {

      @Override
      public List<Administration> extractField(MdxImpl mdx) {
         // The single administration element is wrapped in a one-element list, so the loop in
         // serializeModel handles it like any list.
         Administration administration = mdx.getAdministration();

         if (administration != null) {
            return Arrays.asList(administration);
         }
         return new ArrayList<>();
      }
   }

   private static final class ProtocolExtractor implements FieldExtractor<Protocol> {

      @Override
      public List<Protocol> extractField(MdxImpl mdx) {
         Protocol protocol = mdx.getProtocol();

         if (protocol != null) {
            // The whole protocol is stored as one object, as well as the security levels,
            // services, sessions and link layers that its own extractors pull from it.
            return Arrays.asList(protocol);
         }
         return new ArrayList<>();
      }
   }

   private static final class EcuDataExtractor implements FieldExtractor<EcuData> {

      @Override
      public List<EcuData> extractField(MdxImpl mdx) {
         EcuData ecuData = mdx.getEcuData();

         if (ecuData != null) {
            // The whole ecuData is stored as one object, as well as the children that the Did,
            // Dtc, Routine and other extractors take from it.
            return Arrays.asList(ecuData);
         }
         return new ArrayList<>();
      }
   }

   /**
    * Strips the POJO package and upper-cases the rest, so "com.melbevan.etis.runtime.mdx.Did" splits
    * into ["", "Did"] and gives "DID". The split takes a regular expression. A name without the
    * prefix comes back whole, in upper case.
    */
   private static String convertClassName(final Class clazz) {
      final String[] strings = clazz.getName().split(POJO_PACKAGE, 2);

      return strings[strings.length - 1].toUpperCase();
   }
}
