/*
 * Secondary key that finds a command by the pair of mdl id and complex tool id, written as ASCII
 * bytes after the key id of KEY_MDL_COMMAND_UNIQUE_MDL_CT_ID.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class CommandKeyByMdlIdAndComplexToolId
    extends AbstractSecondaryKey
{

    private String mdlId;

    private String complexToolId;

    public CommandKeyByMdlIdAndComplexToolId(
        final String mdlId,
        final String complexToolId)
    {
        // Payload length is the sum of the two char counts; a null argument throws
        // NullPointerException here, before any field is set.
        super(true,
            KeyId.KEY_MDL_COMMAND_UNIQUE_MDL_CT_ID.getId(),
            mdlId.length() + complexToolId.length());

        this.mdlId = mdlId;
        this.complexToolId = complexToolId;

        // No separator is placed between the parts, so (AB, C) and (A, BC) both yield the payload
        // ABC and equal key bytes.
        String mdlIdAndComplexToolId = mdlId + complexToolId;

        byte[] mdlIdAndComplexToolIdBytes =
            mdlIdAndComplexToolId.getBytes(StandardCharsets.US_ASCII);
        // Copies the text into the superclass array just past the key id bytes; for ASCII text
        // each char is one byte, so the copy exactly fills the length passed to super.
        System.arraycopy(mdlIdAndComplexToolIdBytes,
            0,
            toByteArray(),
            getKeyIdByteSize(),
            mdlIdAndComplexToolIdBytes.length);
    }


    @Override
    protected String toStringEager()
    {
        return "CMD@MDLCT|" + mdlId + complexToolId;
    }

    public String getMdlId()
    {
        return mdlId;
    }

    public String getComplexToolId()
    {
        return complexToolId;
    }
}
