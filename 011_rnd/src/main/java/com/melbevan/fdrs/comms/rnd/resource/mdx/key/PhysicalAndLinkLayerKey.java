/*
 * Builds a secondary key for the physical and link layer from the key id and an empty data array,
 * so every instance is built from the same arguments.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class PhysicalAndLinkLayerKey extends AbstractSecondaryKey {
    
    public PhysicalAndLinkLayerKey() {
    
        super(false, KeyId.KEY_MDX_PLL_TESTONLY_FIRST.getId(), new byte[0]);
    }
    
    /**
     * The argument is ignored; this gives the same key as the no-argument constructor.
     */
    public PhysicalAndLinkLayerKey(MdxObject mdxObject) {
    
        this();
    }
    
    @Override
    protected String toStringEager() {
    
        return "PLL@TESTONLY1ST|";
    }
}
