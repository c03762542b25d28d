/*
 * Primary key for a module from its node address and proc uid, stored as their joined ASCII bytes
 * after the key id bytes under the module primary key id; toStringEager prefixes MOD@NA|.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class ModuleKeyByNodeAddressAndProcUid extends AbstractPrimaryKey {

    private String nodeAddress;
    private String procUid;


    public ModuleKeyByNodeAddressAndProcUid(final String nodeAddress, final String procUid) {
        // Reserves 5 data bytes for node 7E0 and proc 12, and the arraycopy below fills exactly
        // those 5 bytes with 7E012 after the key id bytes.
        super(KeyId.KEY_JVDL_MODULE_PRIMARY.getId(), nodeAddress.length() + procUid.length());
        this.nodeAddress = nodeAddress;
        this.procUid = procUid;

        final String concat = nodeAddress + procUid;
        final byte[] keyData = concat.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }

    @Override
    protected String toStringEager() {

        return "MOD@NA|" + nodeAddress + procUid;
    }

    public String getNodeAddress() {
        return nodeAddress;
    }

    public String getProcUid() {
        return procUid;
    }
}
