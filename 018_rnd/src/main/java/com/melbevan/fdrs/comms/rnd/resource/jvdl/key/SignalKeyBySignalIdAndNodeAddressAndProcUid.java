/*
 * Secondary signal key from a signal id, node address and proc uid, written as
 * signalId+address+procUid in ASCII after the key id bytes under the signal secondary key id. The
 * byte order follows the constructor's parameter order, not the order in which the fields are
 * assigned.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyBySignalIdAndNodeAddressAndProcUid extends AbstractSecondaryKey {

    private final String address;
    private final String procUid;
    private final String signalId;

    public SignalKeyBySignalIdAndNodeAddressAndProcUid(final String signalId, final String address,
            final String procUid) {
        // The length is the sum of the three lengths: signal 10, node 7E0 and proc 1 give 2+3+1=6
        // bytes, 107E01. A null argument fails in length() before any field is set.
        super(false, KeyId.KEY_JVDL_SIG_SECONDARY.getId(), signalId.length() + address.length() + procUid.length());
        this.signalId = signalId;
        this.procUid = procUid;
        this.address = address;

        final String concat = signalId + address + procUid;
        final byte[] keyData = concat.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }


    @Override
    protected String toStringEager() {

        return "SGSNAP|" + signalId + address + procUid;
    }

    public String getNodeAddress() {
        return address;
    }

    public String getProcUid() {
        return procUid;
    }

    public String getSignalId() {
        return signalId;
    }
}
