/*
 * Secondary signal key from signal id, DID name, node address and proc uid under the signal
 * secondary key id. The four strings are joined in that order and their ASCII bytes copied after
 * the key id bytes, and SGSDMP| plus the same text is its string form.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyBySignalIdDidNodeAddressAndProcUid extends AbstractSecondaryKey {

    private String didName;
    private String nodeAddr;
    private String procUid;
    private String signalId;


    public SignalKeyBySignalIdDidNodeAddressAndProcUid(final String signalId, final String didName,
            final String nodeAddr, final String procUid) {
        // The length is the four-way sum: signal 10, DID F190, node 7E0 and proc 1 give 2+4+3+1=10
        // bytes, 10F1907E01. The constructor takes the signal id first, so callers must pass it
        // before the DID name to get this byte order.
        super(false, KeyId.KEY_JVDL_SIG_SECONDARY.getId(),
                signalId.length() + didName.length() + nodeAddr.length() + procUid.length());
        this.signalId = signalId;
        this.didName = didName;
        this.nodeAddr = nodeAddr;
        this.procUid = procUid;

        final String concat = signalId + didName + nodeAddr + procUid;
        final byte[] keyData = concat.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }

    @Override
    protected String toStringEager() {
        return "SGSDMP|" + signalId + didName + nodeAddr + procUid;
    }

    public String getDidName() {
        return didName;
    }

    public String getSignalId() {
        return signalId;
    }

    public String getNodeAddress() {
        return nodeAddr;
    }

    public String getProcUid() {
        return procUid;
    }

}
