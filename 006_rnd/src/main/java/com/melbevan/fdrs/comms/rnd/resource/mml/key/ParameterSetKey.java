/*
 * Primary key for a parameter set, identified by one int that is kept both as four key bytes and
 * as a field for reading and display.
 */
package com.melbevan.fdrs.comms.rnd.resource.mml.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class ParameterSetKey extends AbstractPrimaryKey {

    private int uniqueId;

    public ParameterSetKey(int uniqueId) {
        // The bytes are big-endian: 0x01020304 gives 01 02 03 04, and -1 gives four 0xFF bytes
        // because each byte cast keeps only the low eight bits.
        super(KeyId.PS_PRIMARY_KEY.getId(), new byte[] {
                (byte) ((uniqueId & 0xFF000000) >> 24),
                (byte) ((uniqueId & 0x00FF0000) >> 16),
                (byte) ((uniqueId & 0x0000FF00) >>  8),
                (byte) ( uniqueId & 0x000000FF)
        });
        this.uniqueId = uniqueId;
    }

    @Override
    protected String toStringEager() {
        return "PS|" + uniqueId;
    }

    public int getUniqueId() {
        return uniqueId;
    }

}
