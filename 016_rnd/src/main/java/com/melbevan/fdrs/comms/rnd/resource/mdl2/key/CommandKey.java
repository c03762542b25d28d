/*
 * Primary key for a command, built from an int id that is stored as four big-endian bytes after
 * the key id of KEY_MDL_COMMAND_PRIMARY.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class CommandKey
    extends AbstractPrimaryKey
{

    private int uniqueId;

    public CommandKey(
        final int uniqueId)
    {
        // Splits the id high byte first: 0x01020304 gives 01 02 03 04, and -1 gives FF FF FF FF,
        // since each byte cast keeps only the low eight bits after the shift.
        super(KeyId.KEY_MDL_COMMAND_PRIMARY.getId(),
            new byte[]
                {
                    (byte) ((uniqueId & 0xff000000) >> 24),
                    (byte) ((uniqueId & 0x00ff0000) >> 16),
                    (byte) ((uniqueId & 0x0000ff00) >> 8),
                    (byte) (uniqueId & 0x000000ff)
                });
        this.uniqueId = uniqueId;
    }

    @Override
    protected String toStringEager()
    {
        // Text form is CMD| followed by the id in decimal, for example CMD|42.
        return "CMD|" + uniqueId;
    }


    public int getUniqueId()
    {
        return uniqueId;
    }
}
