/*
 * Builds a secondary key for a signal from its spec, node address and proc uid, storing the three
 * joined as ASCII bytes after the key id bytes.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

/**
 * A secondary key for JVDL signals, built from spec, node address and proc uid.
 *
 */
public class SignalKeyBySpecAndNodeAddressAndProcUid extends AbstractSecondaryKey {

    private final String procUid;
    private final String address;
    private final String spec;

    public SignalKeyBySpecAndNodeAddressAndProcUid(String spec, String address, String procUid) {
        // The size passed on is the summed character count of the three parts, and a null part
        // fails here with a NullPointerException.
        super(
                false,
                KeyId.KEY_JVDL_SIG_SECONDARY_SPEC.getId(),
                address.length() + procUid.length() + spec.length()
        );
        this.procUid = procUid;
        this.address = address;
        this.spec = spec;

        // The order is spec, address, proc uid, with no separator: spec "AB", address "12" and
        // proc uid "X" give "AB12X", whose five bytes are copied in right after the key id bytes.
        String key = spec + address + procUid;
        byte[] keyBytes = key.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(keyBytes, 0, this.toByteArray(), this.getKeyIdByteSize(), keyBytes.length);
    }

    @Override
    protected String toStringEager() {
        // This is the same joined value as the key bytes, with SGSNAP| in front.
        return "SGSNAP|" + spec + address + procUid;
    }

    public String getNodeAddress() {
        return address;
    }

    public String getProcUid() {
        return procUid;
    }

    public String getSpec() {
        return spec;
    }
}
