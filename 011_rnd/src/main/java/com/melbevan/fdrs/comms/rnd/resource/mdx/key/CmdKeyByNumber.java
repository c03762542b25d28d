/*
 * Builds the primary key for a command from its number, packed big-endian into two data bytes, and
 * rejects numbers outside 0 to 65535.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;
import com.melbevan.fdt.mdx.pojo.impl.CmdImpl;

public class CmdKeyByNumber extends AbstractPrimaryKey {

    private int number;

    public CmdKeyByNumber(int number) {

        // High byte first: 4660 (0x1234) gives the bytes 0x12, 0x34.
        super(KeyId.KEY_MDX_CMD_PRIMARY_NUMBER.getId(), new byte[] {(byte) ((number >> 8) & 0xff),
            (byte) (number & 0xff)});
        this.number = number;

        // The check runs after super has been given only the low 16 bits, so 70000 (0x11170)
        // throws and no key is returned, rather than encoding as 0x11, 0x70.
        if (0 > number || 65535 < number) {
            throw new IllegalArgumentException("CMD NUMBER out of range (0-65535)=" + number);
        }
    }

    public CmdKeyByNumber(MdxObject mdxObject) {

        this(((CmdImpl) mdxObject).getNumber());
    }

    @Override
    protected String toStringEager() {

        return "CMD|" + Integer.toString(number);
    }

    public int getNumber() {

        return number;
    }
}
