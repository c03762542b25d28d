/*
 * Secondary signal key from a node address and proc uid under the module signal secondary key id.
 * The joined ASCII text is copied in after the key id bytes, and toStringEager prefixes SGNAP|.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyByModuleAddressAndProcUid extends AbstractSecondaryKey {

    private final String address;
    private final String procUid;

    public SignalKeyByModuleAddressAndProcUid(final String address, final String procUid) {
        // The fields are set after super, so the length sum reads the parameters directly; node
        // 7E0 with proc 3 gives 4 bytes, 7E03.
        super(false, KeyId.KEY_JVDL_SIG_SECONDARY_MODULE.getId(), address.length() + procUid.length());
        this.procUid = procUid;
        this.address = address;

        final String concat = address + procUid;
        final byte[] keyData = concat.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }


    @Override
    protected String toStringEager() {

        return "SGNAP|" + address + procUid;
    }

    public String getNodeAddress() {
        return address;
    }

    public String getProcUid() {
        return procUid;
    }
}
