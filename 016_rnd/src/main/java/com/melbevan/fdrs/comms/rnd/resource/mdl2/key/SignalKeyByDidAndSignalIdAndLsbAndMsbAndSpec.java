/*
 * Secondary key that finds a signal by DID name, signal id, lsb, msb and spec, joined in that
 * order and stored as ASCII after the key id of KEY_MDL_SIG_UNIQUE_SIG_DID_ID_LSB_MSB.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyByDidAndSignalIdAndLsbAndMsbAndSpec
    extends AbstractSecondaryKey
{
    private String didName;
    private String signalId;
    private String lsb;
    private String msb;
    private String spec;

    public SignalKeyByDidAndSignalIdAndLsbAndMsbAndSpec(final String didName,
                                                        final String signalId,
                                                        final String lsb,
                                                        final String msb,
                                                        final String spec)
    {
        // Sizes the payload as the sum of the five char counts, and the copy below writes exactly
        // that many bytes for ASCII text; a null part throws NullPointerException here.
        super(true,
            KeyId.KEY_MDL_SIG_UNIQUE_SIG_DID_ID_LSB_MSB.getId(),
            didName.length() + signalId.length() + lsb.length() + msb.length() + spec.length());

        this.didName = didName;
        this.signalId = signalId;
        this.lsb = lsb;
        this.msb = msb;
        this.spec = spec;

        // No separators are used: DID A1, signal S, lsb 0, msb 7 and spec X yield A1S07X. The same
        // string also forms the text after SGDS| in toStringEager.
        String definingConcatenatedString = didName +
            signalId +
            lsb +
            msb +
            spec;

        byte[] definingKey = definingConcatenatedString.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(definingKey,
            0,
            toByteArray(),
            getKeyIdByteSize(),
            definingKey.length);
    }

    @Override
    protected String toStringEager() {
        return "SGDS|" + didName + signalId + lsb + msb + spec;
    }

    public String getDidName()
    {
        return didName;
    }

    public String getSignalId()
    {
        return signalId;
    }

    public String getLsb()
    {
        return lsb;
    }

    public String getMsb()
    {
        return msb;
    }

    public String getSpec()
    {
        return spec;
    }
}
