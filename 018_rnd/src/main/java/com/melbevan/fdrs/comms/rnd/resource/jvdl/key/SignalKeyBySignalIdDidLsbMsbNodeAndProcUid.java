/*
 * Primary signal key built from six strings: signal id, DID name, lsb, msb, node address and proc
 * uid. They are joined in that order with no separator and copied as ASCII after the key id bytes.
 * toStringEager gives the same joined text behind SGDLMNP|, and each part has its own getter.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyBySignalIdDidLsbMsbNodeAndProcUid extends AbstractPrimaryKey {

    private String signalId;
    private String didName;
    private String lsb;
    private String msb;
    private String nodeAddr;
    private String procUid;


    public SignalKeyBySignalIdDidLsbMsbNodeAndProcUid(final String signalId, final String didName, final String lsb,
            final String msb, final String nodeAddr, final String procUid) {
        // The reserved length is the sum of all six lengths: signal 10, DID F190, lsb 0, msb 7,
        // node 7E0 and proc 1 give 2+4+1+1+3+1=12 bytes, 10F190077E01. lsb and msb are kept as
        // text, so 07 and 7 give different keys, and any null part throws here before the fields
        // are set.
        super(KeyId.KEY_JVDL_SIG_PRIMARY.getId(),
                signalId.length() + didName.length() + lsb.length() + msb.length() + nodeAddr.length() +
                        procUid.length());
        this.signalId = signalId;
        this.didName = didName;
        this.lsb = lsb;
        this.msb = msb;
        this.nodeAddr = nodeAddr;
        this.procUid = procUid;

        final String concat = signalId + didName + lsb + msb + nodeAddr + procUid;
        final byte[] keyData = concat.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }

    @Override
    protected String toStringEager() {
        return "SGDLMNP|" + signalId + didName + lsb + msb + nodeAddr + procUid;
    }

    public String getSignalId() {
        return signalId;
    }

    public String getDidName() {
        return didName;
    }

    public String getLsb() {
        return lsb;
    }

    public String getMsb() {
        return msb;
    }

    public String getNodeAddr() {
        return nodeAddr;
    }

    public String getProcUid() {
        return procUid;
    }


}
