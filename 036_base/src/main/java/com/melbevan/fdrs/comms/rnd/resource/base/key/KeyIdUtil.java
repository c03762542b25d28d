package com.melbevan.fdrs.comms.rnd.resource.base.key;

/**
 * Packs the three ids into 21 bits by interleaving slices of each. The mapping is one-to-one for
 * in-range inputs, so distinct triples never collide.
 */
public final class KeyIdUtil {
   private static final int CAT_ID_MIN = 0;
   private static final int CAT_ID_MAX = 15;
   private static final int ENT_ID_MIN = 0;
   private static final int ENT_ID_MAX = 511;
   private static final int IDX_ID_MIN = 0;
   private static final int IDX_ID_MAX = 255;

   private KeyIdUtil() {
      // private to prevent instantiation
   }

   static void validateArgs( final int catId, final int entId, final int idxId ) throws IllegalArgumentException {
      // The masks below would silently drop bits outside these ranges, so out-of-range values are
      // rejected. For example, idxId 256 would otherwise give the same id as 0.
      if ( catId < CAT_ID_MIN || catId > CAT_ID_MAX ) {
         throw new IllegalArgumentException( "Key's catalogue Id is ut of bounds (" + CAT_ID_MIN + "-" + CAT_ID_MAX + ")!" );
      }
      if ( entId < ENT_ID_MIN || entId > ENT_ID_MAX ) {
         throw new IllegalArgumentException( "Key's entity Id is out of bounds (" + ENT_ID_MIN + "-" + ENT_ID_MAX + ")!" );
      }
      if ( idxId < IDX_ID_MIN || idxId > IDX_ID_MAX ) {
         throw new IllegalArgumentException( "Key's index Id is out of bounds (" + IDX_ID_MIN + "-" + IDX_ID_MAX + ")!" );
      }
   }

   /**
    * Bit layout, low to high: idx 2-0, ent 3-0, cat 2-0, ent 6-4, idx 5-3, cat 3, ent 8-7, idx
    * 7-6. The largest result is 0x1FFFFF.
    */
   public static int calcId( final int catId, final int entId, final int idxId ) throws IllegalArgumentException {
      // Note: need to validate inputs because if any bits are extended then they will not fit properly with the bit ORs
      validateArgs( catId, entId, idxId );

      // pull the various parts we'll need from the inputs
      final int idx_2_0 = idxId & 0x07;
      final int ent_3_0 = entId & 0x0F;
      final int cat_2_0 = catId & 0x07;
      final int ent_6_4 = entId & 0x70;
      final int idx_5_3 = idxId & 0x38;
      final int cat_3_3 = catId & 0x08;
      final int ent_8_7 = entId & 0x180;
      final int idx_7_6 = idxId & 0xC0;
      // These bits correspond to the final bit placement
      final int bit_2_0 = idx_2_0;
      final int bit_6_3 = ent_3_0 << 3;
      final int bit_9_7 = cat_2_0 << 7;
      final int bit_12_10 = ent_6_4 << 6;
      final int bit_15_13 = idx_5_3 << 10;
      final int bit_16_16 = cat_3_3 << 13;
      final int bit_18_17 = ent_8_7 << 10;
      final int bit_20_19 = idx_7_6 << 13;

      // Example: cat 1, ent 2, idx 3 gives 3 | (2 << 3) | (1 << 7) = 3 | 16 | 128 = 147.
      return bit_20_19 | bit_18_17 | bit_16_16 | bit_15_13 | bit_12_10 | bit_9_7 | bit_6_3 | bit_2_0;
   }
}
