/*
 * Primary key built from a single id string: the id's ASCII bytes are copied into the base key's
 * byte array just after the key id bytes. toStringEager renders it as CONV@ID| followed by the id.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class ConverterKeyById extends AbstractPrimaryKey {

    private String id;

    public ConverterKeyById(final String id) {
        super(KeyId.KEY_JVDL_CONVERTER_PRIMARY.getId(), id.length());
        this.id = id;

        final byte[] keyData = id.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }


    @Override
    protected String toStringEager() {
        return "CONV@ID|" + id;
    }

    public String getId() {
        return id;
    }
}
