/*
 * Builds the primary key for an OBD MID from its number, stored as a single data byte, so only 0
 * to 255 is accepted.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class ObdMidKeyByNumber extends AbstractPrimaryKey {

    private int number;

    public ObdMidKeyByNumber(int number) {

        // Keeps the low eight bits: 200 gives 0xc8, while 256 would give 0x00 before the range
        // check throws.
        super(KeyId.KEY_MDX_MID_PRIMARY_NUMBER.getId(), new byte[] {(byte) (number & 0xff)});
        this.number = number;

        if (0 > number || 255 < number) {
            throw new IllegalArgumentException("OBD MID NUMBER out of range (0-255)=" + number);
        }
    }

    public ObdMidKeyByNumber(MdxObject mdxObject) {

        // The number is read through NamedEntity, so the object must be of that type or the cast
        // throws.
        this(((NamedEntity) mdxObject).getNumber());
    }

    @Override
    protected String toStringEager() {

        return "MID|" + Integer.toString(number);
    }

    public int getNumber() {

        return number;
    }
}
