/*
 * Builds the primary key for a DID from its string id, with id.length() passed to super and the
 * id's US-ASCII bytes then copied into the array from toByteArray().
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class DidKeyById extends AbstractPrimaryKey {

    private final String id;

    public DidKeyById(String id) {

        // For ASCII text id.length() equals the encoded byte count; a null id throws
        // NullPointerException here.
        super(KeyId.KEY_MDX_DID_PRIMARY_ID.getId(), id.length());
        this.id = id;

        byte[] keyData = id.getBytes(StandardCharsets.US_ASCII);
        // The copy starts at offset getKeyIdByteSize(), leaving the bytes before that offset as
        // super set them.
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }

    public DidKeyById(MdxObject mdxObject) {

        this(((Did) mdxObject).getId());
    }

    @Override
    protected String toStringEager() {

        return "DID@ID|" + id;
    }

    public String getId() {

        return id;
    }
}
