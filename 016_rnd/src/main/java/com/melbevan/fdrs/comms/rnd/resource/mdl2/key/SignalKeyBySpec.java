/*
 * Secondary key that finds signals by a spec string, stored as the key id of KEY_MDL_SIG_SPEC and
 * then the spec in ASCII.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyBySpec
    extends AbstractSecondaryKey
{

    private String spec;


    public SignalKeyBySpec(
        final String spec)
    {
        super(false,
            KeyId.KEY_MDL_SIG_SPEC.getId(),
            spec.length());

        this.spec = spec;

        // For ASCII text, one byte per char fills the region sized by spec.length() in the super
        // call; a null spec throws NullPointerException there first.
        byte[] specBytes = spec.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(specBytes,
            0,
            toByteArray(),
            getKeyIdByteSize(),
            specBytes.length);
    }

    @Override
    protected String toStringEager()
    {
        return "SG@SPEC|" + spec;
    }

    public String getSpec()
    {
        return spec;
    }
}
