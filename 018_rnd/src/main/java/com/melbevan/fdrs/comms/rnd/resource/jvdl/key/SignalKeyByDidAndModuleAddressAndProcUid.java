/*
 * Secondary signal key from a DID name, node address and proc uid, stored as their joined ASCII
 * bytes after the key id bytes under the signal secondary key id. Only the DID name has a getter.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyByDidAndModuleAddressAndProcUid extends AbstractSecondaryKey {

    private String didName;
    private String nodeAddr;
    private String procUid;

    public SignalKeyByDidAndModuleAddressAndProcUid(final String didName, final String nodeAddr,
            final String procUid) {
        // Uses the same key id as the signal-id secondary keys. DID F190, node 7E0 and proc 1 give
        // a length of 4+3+1=8 and the bytes F1907E01.
        super(false, KeyId.KEY_JVDL_SIG_SECONDARY.getId(), didName.length() + nodeAddr.length() + procUid.length());
        this.didName = didName;
        this.nodeAddr = nodeAddr;
        this.procUid = procUid;

        final String concat = didName + nodeAddr + procUid;
        final byte[] keyData = concat.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }


    @Override
    protected String toStringEager() {
        return "SGDMP|" + didName + nodeAddr + procUid;
    }

    public String getDidName() {
        return didName;
    }
}
