/*
 * Defines the fixed registry of resource keys. Each key names a catalogue, an entity within that
 * catalogue, the index that addresses it and the kind of index value. The first three are packed
 * into one int id by KeyIdUtil.calcId. The constructor computes that id for every constant as the
 * enum loads, and the static block then rejects any two constants whose ids match. Since calcId
 * spreads the three parts over disjoint bits, two ids collide only when catalogue, entity and
 * index all match. The fourth argument plays no part in the id, so constants that differ only
 * there also clash.
 */
package com.melbevan.fdrs.comms.rnd.resource.base.key;

import java.util.HashSet;
import java.util.Set;

/**
 * Each constant passes, in order: the catalogue, the entity, the index whose number goes into the
 * id, and the index type, which is only stored. A new constant must use a catalogue, entity and
 * index triple that no other constant uses.
 */
public enum KeyId {
   // global
   KEY_GLOBAL_VERSION_PRIMARY_ID( KeyCatId.CAT_GLOBAL, KeyEntityId.ENTITY_GLOBAL_RESERVED_0, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID ),
   // MDX
   KEY_MDX_DID_PRIMARY_ID( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_DID, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID ),
   /**
    * Shares its entity with KEY_MDX_DID_PRIMARY_ID and stays distinct only because its index is
    * IDX_GLOBAL_NUMBER rather than IDX_GLOBAL_PRIMARY.
    */
   KEY_MDX_DID_DUPLICATE_NUMBER( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_DID, KeyIdxId.IDX_GLOBAL_NUMBER, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_MDX_DID_DUPLICATE_NAME( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_DID, KeyIdxId.IDX_GLOBAL_NAME, KeyIdxId.IDX_GLOBAL_NAME ),
   KEY_MDX_DTC_PRIMARY_NUMBER( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_DTC, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_MDX_DTC_SECONDARY_ID( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_DTC, KeyIdxId.IDX_GLOBAL_ID, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_MDX_ROU_PRIMARY_NUMBER( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_ROUTINE, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_MDX_ROU_SECONDARY_NAME( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_ROUTINE, KeyIdxId.IDX_GLOBAL_NAME, KeyIdxId.IDX_GLOBAL_NAME ),
   KEY_MDX_CMD_PRIMARY_NUMBER( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_CMD, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_MDX_CMD_SECONDAY_NAME( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_CMD, KeyIdxId.IDX_GLOBAL_NAME, KeyIdxId.IDX_GLOBAL_NAME ),
   KEY_MDX_MEM_PRIMARY_START_ADDRESS( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_MEMORY_AREA, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_MDX_START_ADDRESS ),
   KEY_MDX_MEM_SECONDARY_NAME( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_MEMORY_AREA, KeyIdxId.IDX_GLOBAL_NAME, KeyIdxId.IDX_GLOBAL_NAME ),
   KEY_MDX_MID_PRIMARY_NUMBER( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_OBDMID, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_MDX_SFB_PRIMARY_NUMBER( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_FIXED_BYTES, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_MDX_SLV_PRIMARY_ID( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_SECURITY_LEVEL, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_MDX_SLV_SECONDARY_REQUEST_SEED_REF( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_SECURITY_LEVEL, KeyIdxId.IDX_GLOBAL_NUMBER, KeyIdxId.IDX_MDX_REQUEST_SEED_REF ),
   KEY_MDX_SVC_PRIMARY_NUMBER( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_SERVICE, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_MDX_SVC_SECONDARY_NAME( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_SERVICE, KeyIdxId.IDX_GLOBAL_NAME, KeyIdxId.IDX_GLOBAL_NAME ),
   KEY_MDX_SVC_SECONDARY_ID( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_SERVICE, KeyIdxId.IDX_GLOBAL_ID, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_MDX_SES_PRIMARY_NUMBER( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_SESSION, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_MDX_SES_SECONDARY_NAME( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_SESSION, KeyIdxId.IDX_GLOBAL_NAME, KeyIdxId.IDX_GLOBAL_NAME ),
   /**
    * The id here is built from IDX_GLOBAL_PRIMARY, so this constant, not the one below, takes the
    * primary slot of this entity.
    */
   KEY_MDX_PLL_SECONDARY_NAME( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_PHYSICAL_AND_LINK_LAYER, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NAME ),
   KEY_MDX_PLL_PRIMARY_ID( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_PHYSICAL_AND_LINK_LAYER, KeyIdxId.IDX_GLOBAL_ID, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_MDX_PLL_ADDRESS( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_PHYSICAL_AND_LINK_LAYER, KeyIdxId.IDX_MDX_ADDRESS, KeyIdxId.IDX_MDX_ADDRESS ),
   KEY_MDX_PLL_TESTONLY_FIRST( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_PHYSICAL_AND_LINK_LAYER, KeyIdxId.IDX_MDX_FIRST_TESTONLY_FIRST, KeyIdxId.IDX_MDX_FIRST_TESTONLY_FIRST ),
   /**
    * Passes null as the index type. The id is unaffected because only the third argument feeds
    * calcId, and the three constants that do this differ by entity.
    */
   KEY_MDX_ADMINISTRATION_PRIMARY( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_ADMINISTRATION, KeyIdxId.IDX_GLOBAL_PRIMARY, null ),
   KEY_MDX_ECU_DATA_PRIMARY( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_ECU, KeyIdxId.IDX_GLOBAL_PRIMARY, null ),
   KEY_MDX_PROTOCOL_PRIMARY( KeyCatId.CAT_MDX, KeyEntityId.ENTITY_MDX_PROTOCOL, KeyIdxId.IDX_GLOBAL_PRIMARY, null ),

   // GMRDB
   KEY_GMRDB_DTC_PRIMARY_NUMBER( KeyCatId.CAT_GMRDB, KeyEntityId.ENTITY_GMRDB_DTC, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_GMRDB_DID_PRIMARY_NUMBER( KeyCatId.CAT_GMRDB, KeyEntityId.ENTITY_GMRDB_DID, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_GMRDB_ROU_PRIMARY_NUMBER( KeyCatId.CAT_GMRDB, KeyEntityId.ENTITY_GMRDB_ROUTINE, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_GMRDB_ECU_PRIMARY_ADDRESS( KeyCatId.CAT_GMRDB, KeyEntityId.ENTITY_GMRDB_ECU, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GMRDB_ADDRESS ),
   // MDL2
   KEY_MDL2_SIG_PRIMARY_ID( KeyCatId.CAT_MDL2, KeyEntityId.ENTITY_MDL2_SIGNAL, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_MDL2_CONVERTER_PRIMARY( KeyCatId.CAT_MDL2, KeyEntityId.ENTITY_MDL2_CONVERTER, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_MDL2_DID_PRIMARY( KeyCatId.CAT_MDL2, KeyEntityId.ENTITY_MDL2_DID, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_MDL2_SUBFIELD_SECONDARY( KeyCatId.CAT_MDL2, KeyEntityId.ENTITY_MDL2_SIGNAL, KeyIdxId.IDX_GLOBAL_ID, KeyIdxId.IDX_GLOBAL_ID ),
   // JVDL
   KEY_JVDL_SIG_SECONDARY( KeyCatId.CAT_JVDL, KeyEntityId.ENTITY_JVDL_SIGNAL, KeyIdxId.IDX_GLOBAL_ID, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_JVDL_SIG_SECONDARY_MODULE( KeyCatId.CAT_JVDL, KeyEntityId.ENTITY_JVDL_SIGNAL, KeyIdxId.IDX_GLOBAL_NAME, KeyIdxId.IDX_GLOBAL_NAME ),
   /**
    * Index ids are plain numbers shared across catalogues, so an MDL index may address a JVDL
    * entity. Here the index type differs from the index used in the id.
    */
   KEY_JVDL_SIG_SECONDARY_SPEC( KeyCatId.CAT_JVDL, KeyEntityId.ENTITY_JVDL_SIGNAL, KeyIdxId.IDX_MDL_SPEC, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_JVDL_SIG_PRIMARY( KeyCatId.CAT_JVDL, KeyEntityId.ENTITY_JVDL_SIGNAL, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_JVDL_CONVERTER_PRIMARY( KeyCatId.CAT_JVDL, KeyEntityId.ENTITY_JVDL_CONVERTER, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_JVDL_DID_PRIMARY( KeyCatId.CAT_JVDL, KeyEntityId.ENTITY_JVDL_DID, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_JVDL_DID_SECONDARY( KeyCatId.CAT_JVDL, KeyEntityId.ENTITY_JVDL_DID, KeyIdxId.IDX_GLOBAL_ID, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_JVDL_MODULE_PRIMARY( KeyCatId.CAT_JVDL, KeyEntityId.ENTITY_JVDL_MODULE, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID ),
   // MDL
   KEY_MDL_SIG_PRIMARY_ID( KeyCatId.CAT_MDL, KeyEntityId.ENTITY_MDL_SIGNAL, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_MDL_SIG_MODULE_ADDRESS( KeyCatId.CAT_MDL, KeyEntityId.ENTITY_MDL_SIGNAL, KeyIdxId.IDX_MDL_MODULE_ADDRESS, KeyIdxId.IDX_MDL_MODULE_ADDRESS ),
   KEY_MDL_SIG_UNIQUE_SIG_DID_ID( KeyCatId.CAT_MDL, KeyEntityId.ENTITY_MDL_SIGNAL, KeyIdxId.IDX_MDL_SIG_DID_ID, KeyIdxId.IDX_MDL_SIG_DID_ID ),
   KEY_MDL_SIG_UNIQUE_SIG_DID_ID_LSB_MSB( KeyCatId.CAT_MDL, KeyEntityId.ENTITY_MDL_SIGNAL, KeyIdxId.IDX_MDL_LSB_MSB, KeyIdxId.IDX_MDL_SIG_DID_ID ),
   KEY_MDL_SIG_UNIQUE_MDL_CT_ID( KeyCatId.CAT_MDL, KeyEntityId.ENTITY_MDL_SIGNAL, KeyIdxId.IDX_MDL_MDL_CT_ID, KeyIdxId.IDX_MDL_MDL_CT_ID ),
   KEY_MDL_SIG_SPEC( KeyCatId.CAT_MDL, KeyEntityId.ENTITY_MDL_SIGNAL, KeyIdxId.IDX_MDL_SPEC, KeyIdxId.IDX_MDL_SPEC ),
   KEY_MDL_COMMAND_PRIMARY( KeyCatId.CAT_MDL, KeyEntityId.ENTITY_MDL_COMMAND, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_MDL_COMMAND_MODULE_ADDRESS( KeyCatId.CAT_MDL, KeyEntityId.ENTITY_MDL_COMMAND, KeyIdxId.IDX_MDL_MODULE_ADDRESS, KeyIdxId.IDX_MDL_MODULE_ADDRESS ),
   KEY_MDL_COMMAND_UNIQUE_MDL_CT_ID( KeyCatId.CAT_MDL, KeyEntityId.ENTITY_MDL_COMMAND, KeyIdxId.IDX_MDL_MDL_CT_ID, KeyIdxId.IDX_MDL_MDL_CT_ID ),
   // ODX
   SVC_PRIMARY_NUMBER( KeyCatId.CAT_ODX, KeyEntityId.ENTITY_ODX_SERVICE, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   ODX_PRIMARY_ID( KeyCatId.CAT_ODX, KeyEntityId.ENTITY_ODX_ODX, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID ),
   KEY_ODX_SERVICE_UNIQUE_NAME( KeyCatId.CAT_ODX, KeyEntityId.ENTITY_ODX_SERVICE, KeyIdxId.IDX_GLOBAL_ID, KeyIdxId.IDX_GLOBAL_ID ),
   // MML
   PS_PRIMARY_KEY( KeyCatId.CAT_MML, KeyEntityId.ENTITY_MML_PARAMETER_SET, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   PS_UNIQUE_NODE_ADDRESS_CT_ID( KeyCatId.CAT_MML, KeyEntityId.ENTITY_MML_PARAMETER_SET, KeyIdxId.IDX_MML_NODE_ADDRESS_CT_ID, KeyIdxId.IDX_MML_NODE_ADDRESS_CT_ID ),
   PS_UNIQUE_NODE_ADDRESS_CT_PRODSPEC_UID( KeyCatId.CAT_MML, KeyEntityId.ENTITY_MML_PARAMETER_SET,
            KeyIdxId.IDX_MML_NODE_ADDRESS_CT_PRODSPEC_UID, KeyIdxId.IDX_MML_NODE_ADDRESS_CT_PRODSPEC_UID ),
   // DDL
   KEY_DDL_PART_NUMBER_PRIMARY( KeyCatId.CAT_DDL, KeyEntityId.ENTITY_DDL_PART_NUMBER, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   KEY_DDL_PROC_UID_PRIMARY( KeyCatId.CAT_DDL, KeyEntityId.ENTITY_DDL_MDX_PROC_UID, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_NUMBER ),
   /**
    * The constant list ends here. Constants are built in declaration order before the static block
    * runs, so the check below sees every id.
    */
   KEY_DDL_MDX_PRIMARY( KeyCatId.CAT_DDL, KeyEntityId.ENTITY_DDL_MDX, KeyIdxId.IDX_GLOBAL_PRIMARY, KeyIdxId.IDX_GLOBAL_ID );

   /**
    * Catalogue, entity and index as passed in. The constructor reads all three to form the id, so
    * none may be null.
    */
   private final KeyCatId catId;
   private final KeyEntityId entId;
   private final KeyIdxId idxId;
   /**
    * Index type; it may be null and is never used in the id.
    */
   private final KeyIdxId idxTypeId;
   /**
    * Packed 21-bit id, from 0 to 2097151, fixed at construction.
    */
   private final int id;

   static {
      // Any duplicate id in the definition will cause this to throw an IllegalStateException
      final KeyId[] keyValues = KeyId.values();
      // Sized to the constant count so the set need not grow while every id is added.
      final Set< Integer > keyIds = new HashSet<>( keyValues.length );
      for ( final KeyId keyId : keyValues ) {
         // Set.add returns false for an id already present, which means a second constant has the
         // same catalogue, entity and index.
         if ( !keyIds.add( keyId.getId() ) ) {
            // Thrown during class initialisation, so the first use of KeyId fails with
            // ExceptionInInitializerError rather than running with ambiguous ids.
            throw new IllegalStateException( "Duplicate Key Id in registry!  keyId=" + keyId );
         }
      }
   }

   private KeyId( final KeyCatId catIdIn, final KeyEntityId entIdIn, final KeyIdxId idxIdIn, final KeyIdxId idxTypeIdIn ) {
      catId = catIdIn;
      entId = entIdIn;
      idxId = idxIdIn;
      idxTypeId = idxTypeIdIn;
      // calcId throws IllegalArgumentException if the catalogue id is outside 0-15, the entity id
      // outside 0-511 or the index id outside 0-255, which also fails class loading.
      id = calcId( catIdIn.getCatId(), entIdIn.getEntId(), idxIdIn.getIdxId() );
   }

   /**
    * Interleaves the parts. Index bits 0-2 go to bits 0-2, entity 0-3 to 3-6, catalogue 0-2 to
    * 7-9, entity 4-6 to 10-12, index 3-5 to 13-15, catalogue 3 to 16, entity 7-8 to 17-18 and
    * index 6-7 to 19-20. For catalogue 1, entity 2 and index 3 the result is 3 | 2<<3 | 1<<7 =
    * 147. Index 8 alone gives 1<<13 = 8192.
    */
   public static int calcId( final int catId, final int entId, final int idxId ) {

      return KeyIdUtil.calcId( catId, entId, idxId );
   }

   /**
    * Returns the id computed in the constructor, with no recomputation per call.
    */
   public int getId() {

      return id;
   }

}
