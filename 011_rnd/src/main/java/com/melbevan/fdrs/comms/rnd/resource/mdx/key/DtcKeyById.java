/*
 * Builds a secondary key for a DTC from its string id, written as US-ASCII bytes into the key
 * array after the id length is passed to super.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx.key;

import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class DtcKeyById extends AbstractSecondaryKey {

    private final String id;

    public DtcKeyById(String id) {

        // Unlike the other secondary keys here, this passes true as the first argument.
        super(true, KeyId.KEY_MDX_DTC_SECONDARY_ID.getId(), id.length());
        this.id = id;

        byte[] keyData = id.getBytes(StandardCharsets.US_ASCII);
        // The id bytes go in from offset getKeyIdByteSize() of the array from toByteArray().
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }

    public DtcKeyById(MdxObject mdxObject) {

        this(((Dtc) mdxObject).getId());
    }

    @Override
    protected String toStringEager() {

        return "DTC@ID|" + id;
    }

    public String getId() {

        return id;
    }
}
