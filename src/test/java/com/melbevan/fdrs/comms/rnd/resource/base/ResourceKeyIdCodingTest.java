/*
 * Checks ResourceKeyIdUtil's variable-length coding of key IDs and KeyIdUtil.calcId's packing of
 * three small numbers into one ID. Key IDs are written in 7-bit groups, high group first, with the
 * top bit set on every byte except the last. The coding is checked for size, bytes and round trip
 * at each group boundary, and for its limits of 0 to 268435455 and at most four bytes. calcId is
 * checked for its field ranges and bit placement.
 */
package com.melbevan.fdrs.comms.rnd.resource.base;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyIdUtil;

import org.junit.jupiter.api.Test;

class ResourceKeyIdCodingTest {

    @Test
    void keyIdsRoundTripThroughTheirSevenBitByteCoding() {
        // Six bytes is room for the longest coding, four bytes, plus the marker byte written after
        // it below.
        byte[] buffer = new byte[6];
        // 300 = 2 × 128 + 44. The high group 2 gets the continuation bit (0x82), the low group 44
        // (0x2C) ends the id, and 2 bytes are returned.
        assertEquals(2, ResourceKeyIdUtil.putKeyIdBytes(buffer, 300));
        assertArrayEquals(new byte[] {(byte) 0x82, 0x2C}, new byte[] {buffer[0], buffer[1]});
        // Values on both sides of each group boundary: 127 | 128, 16383 | 16384 and 2097151 |
        // 2097152. 268435455 is 2^28 − 1, the largest value four 7-bit groups can hold.
        for (int keyId : new int[] {0, 127, 128, 16383, 16384, 2097151, 2097152, 268435455}) {
            int size = ResourceKeyIdUtil.putKeyIdBytes(buffer, keyId);
            buffer[size] = (byte) 0xFF; // key data after the id is not read
            assertEquals(keyId, ResourceKeyIdUtil.getKeyId(buffer), "keyId " + keyId);
        }
        // Every declared KeyId must fit in four bytes and read back unchanged.
        for (KeyId keyId : KeyId.values()) {
            byte[] bytes = new byte[4];
            ResourceKeyIdUtil.putKeyIdBytes(bytes, keyId.getId());
            assertEquals(keyId.getId(), ResourceKeyIdUtil.getKeyId(bytes), keyId.name());
        }
    }

    @Test
    void keyIdCodingRejectsWhatItCannotHold() {
        // Negative values are refused, and 268435456 (2^28) would need a fifth byte.
        assertThrows(IllegalArgumentException.class, () -> ResourceKeyIdUtil.putKeyIdBytes(new byte[4], -1));
        assertThrows(IllegalArgumentException.class, () -> ResourceKeyIdUtil.putKeyIdBytes(new byte[4], 268435456));
        // A lone 0x81 promises another byte that never comes.
        assertThrows(IllegalArgumentException.class, () -> ResourceKeyIdUtil.getKeyId(new byte[] {(byte) 0x81}));
        assertThrows(IllegalArgumentException.class,
                () -> ResourceKeyIdUtil.getKeyId(new byte[] {(byte) 0x81, (byte) 0x81, (byte) 0x81, (byte) 0x81, 0x01}));
    }

    @Test
    void calcIdSpreadsCatalogueEntityAndIndexBits() {
        // The three fields are not packed side by side: catalogue 8 (bit 3) lands on bit 16 and
        // index 128 (bit 7) on bit 20. The maxima 15, 511 and 255 use 4 + 9 + 8 = 21 bits, which
        // together fill exactly 0x1FFFFF. That is small enough for the three-byte key ID coding.
        assertEquals(147, KeyIdUtil.calcId(1, 2, 3));
        assertEquals(0x1FFFFF, KeyIdUtil.calcId(15, 511, 255));
        assertEquals(1 << 16, KeyIdUtil.calcId(8, 0, 0));
        assertEquals(1 << 20, KeyIdUtil.calcId(0, 0, 128));
        // Each field is limited to its bit width: catalogue 0–15, entity 0–511, index 0–255.
        assertThrows(IllegalArgumentException.class, () -> KeyIdUtil.calcId(16, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> KeyIdUtil.calcId(0, 512, 0));
        assertThrows(IllegalArgumentException.class, () -> KeyIdUtil.calcId(0, 0, 256));
    }
}
