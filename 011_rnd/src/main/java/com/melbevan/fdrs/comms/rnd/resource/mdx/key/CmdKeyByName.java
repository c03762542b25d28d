/*
 * Builds a secondary lookup key for a command from its name, encoding the name as US-ASCII bytes;
 * toStringEager gives a readable CMD| form.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;
import com.melbevan.fdt.mdx.pojo.impl.CmdImpl;

import java.nio.charset.StandardCharsets;

public class CmdKeyByName extends AbstractSecondaryKey {

    private String name;

    public CmdKeyByName(String name) {

        // Characters outside US-ASCII become replacement bytes, and a null name throws
        // NullPointerException here.
        super(false, KeyId.KEY_MDX_CMD_SECONDAY_NAME.getId(), name.getBytes(StandardCharsets.US_ASCII));
        this.name = name;
    }

    public CmdKeyByName(MdxObject mdxObject) {

        // The object must be a CmdImpl, otherwise the cast throws ClassCastException.
        this(((CmdImpl) mdxObject).getName());
    }

    @Override
    protected String toStringEager() {

        return "CMD|" + name;
    }

    public String getName() {

        return name;
    }
}
