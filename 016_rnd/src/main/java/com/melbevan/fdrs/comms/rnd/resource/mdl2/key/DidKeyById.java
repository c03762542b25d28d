/*
 * Primary key for a DID record, holding the key id of KEY_MDL2_DID_PRIMARY and then the id string
 * as ASCII bytes.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class DidKeyById
    extends AbstractPrimaryKey
{

    private String id;


    public DidKeyById(
        final String id)
    {
        super(KeyId.KEY_MDL2_DID_PRIMARY.getId(),
            id.length());

        this.id = id;

        // Bytes go right after the key id, at getKeyIdByteSize, so the id fills the slot sized by
        // id.length() in the super call.
        byte[] idBytes = id.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(idBytes,
            0,
            toByteArray(),
            getKeyIdByteSize(),
            idBytes.length);
    }

    @Override
    protected String toStringEager()
    {
        return "DID@ID|" + id;
    }

    public String getId()
    {
        return id;
    }
}
