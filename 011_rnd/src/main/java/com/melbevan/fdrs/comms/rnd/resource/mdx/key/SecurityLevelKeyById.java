/*
 * Builds the primary key for a security level from its string id: the id length is passed to
 * super, then the id's US-ASCII bytes are copied into the array from toByteArray().
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SecurityLevelKeyById extends AbstractPrimaryKey {
    
    private String id;
    
    public SecurityLevelKeyById(String id) {
    
        // A null id throws NullPointerException on length() before any field is set.
        super(KeyId.KEY_MDX_SLV_PRIMARY_ID.getId(), id.length());
        this.id = id;
        
        byte[] keyData = id.getBytes(StandardCharsets.US_ASCII);
        // Bytes are written from offset getKeyIdByteSize(); for ASCII ids keyData.length equals
        // the length given to super.
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }
    
    public SecurityLevelKeyById(MdxObject mdxObject) {
    
        // The object must be a SecurityLevel, or the cast throws ClassCastException.
        this(((SecurityLevel) mdxObject).getId());
    }
    
    @Override
    protected String toStringEager() {
    
        return "SFB|" + id;
    }
    
    public String getId() {
    
        return id;
    }
}
