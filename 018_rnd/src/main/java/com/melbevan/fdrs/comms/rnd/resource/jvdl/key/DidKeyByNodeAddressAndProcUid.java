/*
 * Secondary key for a DID made from node address and proc uid. The base constructor receives
 * false, the DID secondary key id and the combined length, and the joined ASCII text is then
 * copied in after the key id bytes.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class DidKeyByNodeAddressAndProcUid extends AbstractSecondaryKey {

    private final String nodeAddress;
    private final String procUid;

    public DidKeyByNodeAddressAndProcUid(final String nodeAddress, final String procUid) {
        // Node 7E0 and proc 12 give a length of 3+2=5 and the bytes 7E012; a null argument fails
        // on length() before any field is set.
        super(false, KeyId.KEY_JVDL_DID_SECONDARY.getId(), nodeAddress.length() + procUid.length());

        this.nodeAddress = nodeAddress;
        this.procUid = procUid;

        final String concat = nodeAddress + procUid;
        final byte[] keyData = concat.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }


    @Override
    protected String toStringEager() {

        return "DIDNAPU|" + nodeAddress + procUid;
    }

    public String getNodeAddress() {
        return nodeAddress;
    }

    public String getProcUid() {
        return procUid;
    }
}
