/*
 * Primary key for a converter, made of the key id of KEY_MDL2_CONVERTER_PRIMARY followed by the id
 * string in ASCII.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class ConverterKeyById
    extends AbstractPrimaryKey
{

    private String id;


    public ConverterKeyById(
        final String id)
    {
        // Reserves one byte per char of the id; a null id throws NullPointerException in this
        // call, before the field is set.
        super(KeyId.KEY_MDL2_CONVERTER_PRIMARY.getId(),
            id.length());

        this.id = id;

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
        return "CONV@ID|" + id;
    }

    public String getId()
    {
        return id;
    }
}
