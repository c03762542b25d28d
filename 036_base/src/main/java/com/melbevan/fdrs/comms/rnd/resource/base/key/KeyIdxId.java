/*
 * Lists the index kinds a key can use, each with a number that KeyId packs into its id. The static
 * block fails class loading if two kinds share a number.
 */
package com.melbevan.fdrs.comms.rnd.resource.base.key;

import java.util.HashSet;
import java.util.Set;

public enum KeyIdxId {
   /**
    * Numbers must stay within 0-255 for KeyIdUtil.calcId. The numbers 5 and 6 are unassigned, and
    * a new constant may take any free number.
    */
   IDX_GLOBAL_PRIMARY( 0 ),
   IDX_GLOBAL_ALL( 1 ),
   IDX_GLOBAL_ID( 2 ),
   IDX_GLOBAL_NUMBER( 3 ),
   IDX_GLOBAL_NAME( 4 ),
   IDX_GLOBAL_RESERVED_7( 7 ),

   IDX_MDX_START_ADDRESS( 8 ),
   IDX_MDX_REQUEST_SEED_REF( 9 ),
   IDX_MDX_ADDRESS( 10 ),
   IDX_MDX_FIRST_TESTONLY_FIRST( 31 ),

   IDX_MDL_MODULE_ADDRESS( 11 ),
   IDX_MDL_SIG_DID_ID( 12 ),
   IDX_MDL_MDL_CT_ID( 13 ),
   IDX_MDL_SPEC( 14 ),
   IDX_MDL_LSB_MSB( 15 ),

   IDX_ODX_START_ADDRESS( 16 ),
   IDX_ODX_REQUEST_SEED_REF( 17 ),

   IDX_MML_NODE_ADDRESS_CT_ID( 18 ),
   IDX_MML_NODE_ADDRESS_CT_PRODSPEC_UID( 19 ),

   IDX_GMRDB_ADDRESS( 20 ),
   ;

   private final int idxId;

   static {
      // Any duplicate id in the definition will cause this to throw an IllegalStateException
      final KeyIdxId[] values = KeyIdxId.values();
      final Set< Integer > ids = new HashSet<>( values.length );
      for ( final KeyIdxId keyIdxId : values ) {
         if ( !ids.add( keyIdxId.getIdxId() ) ) {
            throw new IllegalStateException( "Duplicate Key Index Id in registry!  keyIdxId=" + keyIdxId );
         }
      }
   }

   private KeyIdxId( final int idxIdIn ) {
      idxId = idxIdIn;
   }

   public int getIdxId() {

      return idxId;
   }
}
