/*
 * Builds the primary key for a routine from its number, packed big-endian into two bytes, and
 * rejects numbers outside 0 to 65535.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class RoutineKeyByNumber extends AbstractPrimaryKey {
    
    private int number;
    
    public RoutineKeyByNumber(int number) {
    
        // High byte then low byte: 1000 (0x03e8) gives 0x03, 0xe8.
        super(KeyId.KEY_MDX_ROU_PRIMARY_NUMBER.getId(), new byte[] {(byte) ((number >> 8) & 0xff), (byte) (number & 0xff)});
        this.number = number;
        
        // Super has already been given only the low 16 bits, so this check is what stops 65536
        // from yielding the same bytes as 0.
        if (0 > number || 65535 < number) {
            throw new IllegalArgumentException("ROUTINE NUMBER out of range (0-65535)=" + number);
        }
    }
    
    public RoutineKeyByNumber(MdxObject mdxObject) {
    
        this(((Routine) mdxObject).getNumber());
    }
    
    @Override
    protected String toStringEager() {
    
        return "ROU|" + Integer.toString(number);
    }
    
    public int getNumber() {
    
        return number;
    }
}
