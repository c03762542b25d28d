/*
 * Builds the one primary key for administration data from the key id and an empty byte array, so
 * every instance is built from the same arguments.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class AdministrationKey extends AbstractPrimaryKey {
    
    public AdministrationKey() {
        
        super(KeyId.KEY_MDX_ADMINISTRATION_PRIMARY.getId(), new byte[0]);
    }
    
    /**
     * The MdxObject is ignored, and this gives the same key as the no-argument constructor.
     */
    public AdministrationKey(MdxObject mdxObject) {
    
        this();
    }
    
    @Override
    protected String toStringEager() {
        
        return "ADM|";
    }
}
