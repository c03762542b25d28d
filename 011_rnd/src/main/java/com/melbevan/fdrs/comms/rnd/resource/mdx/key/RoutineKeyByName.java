/*
 * Builds a secondary key for a routine from its name, handing the name's US-ASCII bytes straight
 * to super rather than copying them in afterwards.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class RoutineKeyByName extends AbstractSecondaryKey {
    
    private String name;
    
    public RoutineKeyByName(String name) {
    
        // Characters outside US-ASCII become replacement bytes; a null name throws
        // NullPointerException.
        super(false, KeyId.KEY_MDX_ROU_SECONDARY_NAME.getId(), name.getBytes(StandardCharsets.US_ASCII));
        this.name = name;
    }
    
    public RoutineKeyByName(MdxObject mdxObject) {
    
        // The object must be a Routine, or the cast throws ClassCastException.
        this(((Routine) mdxObject).getName());
    }
    
    @Override
    protected String toStringEager() {
    
        return "ROU|" + name;
    }
    
    public String getName() {
    
        return name;
    }
}
