/*
 * Builds the one primary key for ECU data from the key id and an empty data array, so it carries
 * no per-object value.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class EcuDataKey extends AbstractPrimaryKey {
    
    public EcuDataKey() {
    
        super(KeyId.KEY_MDX_ECU_DATA_PRIMARY.getId(), new byte[0]);
    }
    
    /**
     * Ignores the object and delegates to the no-argument constructor.
     */
    public EcuDataKey(MdxObject mdxObject) {
    
        this();
    }
    
    @Override
    protected String toStringEager() {
    
        return "ECUD|";
    }
}
