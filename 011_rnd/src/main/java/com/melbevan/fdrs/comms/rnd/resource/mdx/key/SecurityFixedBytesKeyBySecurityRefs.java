/*
 * Builds the primary key for security fixed bytes from the id of their security reference. The
 * string's length is passed to super, then its US-ASCII bytes are copied into the array from
 * toByteArray().
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.FixedBytes;
import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SecurityFixedBytesKeyBySecurityRefs extends AbstractPrimaryKey {
    
    private String securityRefs;
    
    public SecurityFixedBytesKeyBySecurityRefs(String securityRefs) {
    
        // securityRefs.length() equals the encoded size only for ASCII text; a null string throws
        // NullPointerException.
        super(KeyId.KEY_MDX_SFB_PRIMARY_NUMBER.getId(), securityRefs.length());
        this.securityRefs = securityRefs;
        
        byte[] keyData = securityRefs.getBytes(StandardCharsets.US_ASCII);
        // The copy begins at offset getKeyIdByteSize().
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }
    
    public SecurityFixedBytesKeyBySecurityRefs(MdxObject mdxObject) {
    
        // Takes the id of the object's security reference, so the object must be a FixedBytes
        // whose reference is non-null.
        this(((FixedBytes) mdxObject).getSecurityRefs().getId());
    }
    
    @Override
    protected String toStringEager() {
    
        return "SFB|" + securityRefs;
    }
    
    public String getSecurityRefs() {
    
        return securityRefs;
    }
}
