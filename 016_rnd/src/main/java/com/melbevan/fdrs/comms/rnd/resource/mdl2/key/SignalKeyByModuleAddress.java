/*
 * Secondary key that finds a signal by module address, stored as the key id of
 * KEY_MDL_SIG_MODULE_ADDRESS followed by the address in ASCII.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyByModuleAddress
    extends AbstractSecondaryKey
{

    private final String address;


    public SignalKeyByModuleAddress(
        final String address)
    {
        super(false,
            KeyId.KEY_MDL_SIG_MODULE_ADDRESS.getId(),
            address.length());

        this.address = address;

        // The copy starts after the key id bytes and writes address.length() bytes for ASCII
        // input; non-ASCII chars become ? bytes.
        byte[] uniqueIdBytes = address.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(uniqueIdBytes,
            0,
            toByteArray(),
            getKeyIdByteSize(),
            uniqueIdBytes.length);
    }

    @Override
    protected String toStringEager() {

        return "SMA@ADDRESS|" + address;
    }

    public String getAddress()
    {
        return address;
    }
}
