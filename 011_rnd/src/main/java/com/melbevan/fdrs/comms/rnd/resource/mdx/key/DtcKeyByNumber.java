/*
 * Builds the primary key for a DTC from its number, packed big-endian into three bytes, which
 * limits the accepted range to 0 through 16777215.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class DtcKeyByNumber extends AbstractPrimaryKey {

    private int number;

    public DtcKeyByNumber(int number) {

        // Most significant byte first: 0x123456 gives 0x12, 0x34, 0x56, and any bits above 24 are
        // dropped here.
        super(KeyId.KEY_MDX_DTC_PRIMARY_NUMBER.getId(), new byte[] {
            (byte) ((number >> 16) & 0xff),
            (byte) ((number >> 8) & 0xff),
            (byte) (number & 0xff)});
        this.number = number;

        // 16777215 is 0xffffff, the largest value three bytes hold; larger or negative numbers
        // throw after encoding.
        if (0 > number || 16777215 < number) {
            throw new IllegalArgumentException("DTC NUMBER out of range (0-16777215)=" + number);
        }
    }

    public DtcKeyByNumber(MdxObject mdxObject) {

        this(((Dtc) mdxObject).getNumber());
    }

    @Override
    protected String toStringEager() {

        return "DTC|" + Integer.toString(number);
    }

    public int getNumber() {

        return number;
    }
}
