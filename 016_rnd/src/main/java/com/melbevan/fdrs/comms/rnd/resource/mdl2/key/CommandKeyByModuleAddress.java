/*
 * Secondary key that finds a command by its module address string, written as ASCII after the key
 * id of KEY_MDL_COMMAND_MODULE_ADDRESS.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class CommandKeyByModuleAddress
    extends AbstractSecondaryKey
{

    private String address;


    public CommandKeyByModuleAddress(
        final String address)
    {
        super(false,
            KeyId.KEY_MDL_COMMAND_MODULE_ADDRESS.getId(),
            address.length());

        this.address = address;

        // String.getBytes with US_ASCII turns each non-ASCII char into a single ? byte, so an
        // address like Ä1 is stored as ?1 and gives the same bytes as a key built from ?1.
        byte[] uniqueIdBytes = address.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(uniqueIdBytes,
            0,
            toByteArray(),
            getKeyIdByteSize(),
            uniqueIdBytes.length);
    }

    @Override
    protected String toStringEager() {

        return "CMD@MADDR|" + address;
    }

    public String getAddress()
    {
        return address;
    }
}
