/*
 * Secondary key that finds subfields by DID id, stored as the key id of
 * KEY_MDL2_SUBFIELD_SECONDARY followed by the id in ASCII.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SubfieldsKeyByDidId
    extends AbstractSecondaryKey
{
    private final String id;


    public SubfieldsKeyByDidId(
        final String id
    )
    {
        super(false,
            KeyId.KEY_MDL2_SUBFIELD_SECONDARY.getId(),
            id.length());

        this.id = id;

        // Encodes the field set just above, which is the argument; bytes go after the key id, one
        // per ASCII char.
        byte[] idBytes = this.id.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(idBytes,
            0,
            toByteArray(),
            getKeyIdByteSize(),
            idBytes.length);
    }

    @Override
    protected String toStringEager()
    {
        // Text form is DID| followed by the id.
        return "DID|" + id;
    }

    public String getId()
    {
        return id;
    }
}
