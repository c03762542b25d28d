/*
 * Builds a secondary key for a physical and link layer from its physical address, encoded as all
 * eight bytes of the long.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.ByteBuffer;

public class PhysicalAndLinkLayerKeyByPhysicalAddress extends AbstractSecondaryKey {
    
    private long address;
    
    public PhysicalAndLinkLayerKeyByPhysicalAddress(long address) {
    
        // ByteBuffer writes big-endian by default: 0x1A2B gives six 0x00 bytes, then 0x1a, 0x2b.
        // With no range check, negative addresses keep their sign bits, so -1 gives eight 0xff
        // bytes.
        super(false, KeyId.KEY_MDX_PLL_ADDRESS.getId(), ByteBuffer.allocate(8).putLong(address).array());
        this.address = address;
    }
    
    public PhysicalAndLinkLayerKeyByPhysicalAddress(MdxObject mdxObject) {
    
        this(((PhysicalAndLinkLayer) mdxObject).getPhysicalAddress());
    }
    
    @Override
    protected String toStringEager() {
    
        return "PLL@PA|" + address;
    }
    
    public long getAddress() {
    
        return address;
    }
}
