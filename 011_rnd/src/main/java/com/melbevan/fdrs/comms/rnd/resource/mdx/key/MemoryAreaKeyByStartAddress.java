/*
 * Builds the primary key for a memory area from its start address, held as a long but encoded as
 * four big-endian bytes, so only unsigned 32-bit addresses are accepted.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.MemoryArea;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class MemoryAreaKeyByStartAddress extends AbstractPrimaryKey {
    
    private long startAddress;
    
    public MemoryAreaKeyByStartAddress(long startAddress) {
    
        // Each shift takes one byte, highest first: 0x80001000 gives 0x80, 0x00, 0x10, 0x00, and
        // bits above 32 are dropped.
        super(KeyId.KEY_MDX_MEM_PRIMARY_START_ADDRESS.getId(), new byte[] {(byte) ((startAddress >> 24) & 0xff),
                                                                     (byte) ((startAddress >> 16) & 0xff),
                                                                     (byte) ((startAddress >> 8) & 0xff),
                                                                     (byte) (startAddress & 0xff)});
        this.startAddress = startAddress;
        
        // The range is 0 to 0xffffffff (4294967295); the check follows the encoding, so
        // 0x100000000 throws instead of yielding the same bytes as address 0.
        if (0 > startAddress || 0xffffffffL < startAddress) {
            throw new IllegalArgumentException(
                    "MEMORY_AREA START_ADDRESS out of range (0-4294967295)=" + startAddress);
        }
    }
    
    public MemoryAreaKeyByStartAddress(MdxObject mdxObject) {
    
        // The MdxObject must be a MemoryArea, or the cast throws ClassCastException.
        this(((MemoryArea) mdxObject).getStartAddress());
    }
    
    @Override
    protected String toStringEager() {
    
        return "MEM|" + Long.toString(startAddress);
    }
    
    public long getStartAddress() {
    
        return startAddress;
    }
}
