/*
 * Builds a secondary key for a memory area from its name: name.length() goes to super, then the
 * constructor copies the US-ASCII name into the array from toByteArray().
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.MemoryArea;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class MemoryAreaKeyByName extends AbstractSecondaryKey {
    
    private String name;
    
    public MemoryAreaKeyByName(String name) {
    
        // A null name throws NullPointerException on length() before anything is stored.
        super(false, KeyId.KEY_MDX_MEM_SECONDARY_NAME.getId(), name.length());
        this.name = name;
        
        byte[] keyData = name.getBytes(StandardCharsets.US_ASCII);
        // Copying starts at offset getKeyIdByteSize(); for ASCII names keyData.length equals the
        // length given to super.
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }
    
    public MemoryAreaKeyByName(MdxObject mdxObject) {
    
        this(((MemoryArea) mdxObject).getName());
    }
    
    @Override
    protected String toStringEager() {
    
        return "MEM|" + name;
    }
    
    public String getName() {
    
        return name;
    }
}
