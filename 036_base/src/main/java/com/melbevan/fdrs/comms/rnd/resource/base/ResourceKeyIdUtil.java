/*
 * Packs a non-negative key id into 1 to 4 bytes, seven value bits per byte with the most
 * significant group first, and sets the high bit on every byte except the last; getKeyId reads the
 * same layout back. putKeyIdBytes sizes the value with getKeyIdByteSize and returns the count
 * written, so callers know where the id ends in the array.
 */
package com.melbevan.fdrs.comms.rnd.resource.base;

import java.util.Arrays;

public final class ResourceKeyIdUtil
{

    private ResourceKeyIdUtil()
    {
    }

    /**
     * Each extra byte adds seven bits, so the bounds are 2^7, 2^14, 2^21 and 2^28; negative ids
     * and ids of 2^28 or more are rejected.
     */
    static int getKeyIdByteSize(final int keyId)
    {
        final int keyIdByteSize;

        if (keyId < 0)
        {
            throw new IllegalArgumentException("Key Id is negative. This is not allowed by this implementation!");
        }
        else if (keyId < 128)
        {
            keyIdByteSize = 1;
        }
        else if (keyId < 16384)
        {
            keyIdByteSize = 2;
        }
        else if (keyId < 2097152)
        {
            keyIdByteSize = 3;
        }
        else if (keyId < 268435456)
        {
            keyIdByteSize = 4;
        }
        else
        {
            throw new IllegalArgumentException(
                    "Key Id would result in a key buffer > 4 bytes. This is an implementation limitation!");
        }

        return keyIdByteSize;
    }

    /**
     * The array must hold at least the returned number of bytes from index 0. Example: 300 needs
     * two bytes; 300 >> 7 = 2 becomes 0x82 once the flag is added, and 300 & 0x7F = 44 becomes
     * 0x2C.
     */
    public static int putKeyIdBytes(final byte[] keyByteArray, final int keyId)
    {
        final int keyIdByteSize = getKeyIdByteSize(keyId);

        switch (keyIdByteSize)
        {
            case 1:
                keyByteArray[0] = (byte) (keyId & 0x7F);
                break;
            case 2:
                keyByteArray[0] = (byte) ((keyId >> (7 * 1)) & 0x7F | 0x80);
                keyByteArray[1] = (byte) (keyId & 0x7F);
                break;
            case 3:
                keyByteArray[0] = (byte) ((keyId >> (7 * 2)) & 0x7F | 0x80);
                keyByteArray[1] = (byte) ((keyId >> (7 * 1)) & 0x7F | 0x80);
                keyByteArray[2] = (byte) (keyId & 0x7F);
                break;
            case 4:
                keyByteArray[0] = (byte) ((keyId >> (7 * 3)) & 0x7F | 0x80);
                keyByteArray[1] = (byte) ((keyId >> (7 * 2)) & 0x7F | 0x80);
                keyByteArray[2] = (byte) ((keyId >> (7 * 1)) & 0x7F | 0x80);
                keyByteArray[3] = (byte) (keyId & 0x7F);
                break;
            default:
                throw new IllegalArgumentException(
                        "Key Id byte size unsupported!" + " keyId=" + keyId + ", keyIdByteSize=" + keyIdByteSize);
        }

        return keyIdByteSize;
    }

    /**
     * Reads from index 0 until it meets a byte without the high bit, shifting the running value
     * left seven bits each time, so 0x82 0x2C gives 2 << 7 | 44 = 300; bytes after that one are
     * ignored, and an empty array gives 0.
     */
    public static int getKeyId(final byte[] keyByteArray)
    {
        int keyId = 0;
        int keyIdByteSize = 0;
        boolean highBitSet = false;

        for (byte each : keyByteArray)
        {
            keyIdByteSize++;
            final int b = each & 0xFF;

            highBitSet = (b & 0x80) == 0x80;
            final int low7Bits = b & 0x7F;

            keyId = (keyId << 7) | low7Bits;

            if (!highBitSet)
            {
                // encoding done. Last byte had the high bit UN-set.
                break;
            }
        }

        // This is still true only when every byte carried the flag, so no last byte was found.
        if (highBitSet)
        {
            // encoding would go past end of buffer according to high bit.
            throw new IllegalArgumentException("Key byte array encoding invalid!" + " keyByteArray="
                    + Arrays.toString(keyByteArray));
        }

        if (keyIdByteSize > 4)
        {
            throw new IllegalArgumentException(
                    "Key Id byte size unsupported!" + " keyId=" + keyId + ", keyIdByteSize=" + keyIdByteSize);
        }
        return keyId;
    }

}
