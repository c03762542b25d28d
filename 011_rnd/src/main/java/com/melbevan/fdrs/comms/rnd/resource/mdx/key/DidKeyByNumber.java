/*
 * Builds a secondary key for a DID from its number, packed big-endian into two bytes; numbers
 * outside 0 to 65535 throw IllegalArgumentException.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class DidKeyByNumber extends AbstractSecondaryKey {

    private final int number;

    public DidKeyByNumber(int number) {

        // For 513 (0x0201) the data bytes are 0x02, 0x01.
        super(false, KeyId.KEY_MDX_DID_DUPLICATE_NUMBER.getId(), new byte[] {(byte) ((number >> 8) & 0xff),
            (byte) (number & 0xff)});
        this.number = number;

        // Checked only after super, so -1 has already been encoded as 0xff, 0xff when the
        // exception is thrown.
        if (0 > number || 65535 < number) {
            throw new IllegalArgumentException("DID NUMBER out of range (0-65535)=" + number);
        }
    }

    public DidKeyByNumber(MdxObject mdxObject) {

        this(((Did) mdxObject).getNumber());
    }

    @Override
    protected String toStringEager() {

        return "DID|" + Integer.toString(number);
    }

    public int getNumber() {

        return number;
    }
}
