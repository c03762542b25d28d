/*
 * Primary key for a DID from its id, node address and proc uid: the three strings are joined with
 * no separator, and their ASCII bytes are written into the base key array after the key id bytes.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class DidKeyByIdAndNodeAddressAndProcUid extends AbstractPrimaryKey {

    private String id;
    private String nodeAddr;
    private String procUid;


    public DidKeyByIdAndNodeAddressAndProcUid(final String id, final String nodeAddr, final String procUid) {
        // The data length is the sum of the three string lengths, which matches the byte count for
        // ASCII text because US_ASCII gives one byte per character; id 22, node 7E0 and proc 1
        // give 2+3+1=6 bytes, 227E01. A null argument throws NullPointerException here.
        super(KeyId.KEY_JVDL_DID_PRIMARY.getId(), id.length() + nodeAddr.length() + procUid.length());
        this.id = id;
        this.nodeAddr = nodeAddr;
        this.procUid = procUid;

        final String concat = id + nodeAddr + procUid;
        final byte[] keyData = concat.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }

    @Override
    protected String toStringEager() {
        return "DIDNAP|" + id + nodeAddr + procUid;
    }

    public String getId() {
        return id;
    }

    public String getNodeAddress() {
        return nodeAddr;
    }

    public String getProcUid() {
        return procUid;
    }
}
