/*
 * Builds a secondary key for a DID from its name: super is given the name length, and the
 * constructor then writes the name's US-ASCII bytes into the key array.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class DidKeyByName extends AbstractSecondaryKey {

    private final String name;

    public DidKeyByName(String name) {

        // name.length() matches the encoded length only for ASCII names; a null name throws
        // NullPointerException.
        super(false, KeyId.KEY_MDX_DID_DUPLICATE_NAME.getId(), name.length());
        this.name = name;

        byte[] keyData = this.name.getBytes(StandardCharsets.US_ASCII);
        // Writing starts at offset getKeyIdByteSize() of the array from toByteArray(), so earlier
        // bytes are not overwritten.
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }

    public DidKeyByName(MdxObject mdxObject) {

        this(((Did) mdxObject).getName());
    }

    @Override
    protected String toStringEager() {

        return "DID|" + name;
    }

    public String getName() {

        return name;
    }
}
