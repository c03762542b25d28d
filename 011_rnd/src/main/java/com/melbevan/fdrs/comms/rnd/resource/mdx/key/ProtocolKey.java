/*
 * Builds the one primary key for protocol data from the key id and an empty data array, the same
 * arguments for every instance.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class ProtocolKey extends AbstractPrimaryKey {
    
    public ProtocolKey() {
    
        super(KeyId.KEY_MDX_PROTOCOL_PRIMARY.getId(), new byte[0]);
    }
    
    /**
     * Ignores the object and defers to the no-argument constructor.
     */
    public ProtocolKey(MdxObject mdxObject) {
    
        this();
    }
    
    @Override
    protected String toStringEager() {
    
        return "PROT|";
    }
}
