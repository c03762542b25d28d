/*
 * Secondary key that finds a signal by DID name, signal id, lsb and msb, all four joined in that
 * order and written as ASCII after the key id.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyByDidAndSignalIdAndLsbAndMsb
    extends AbstractSecondaryKey
{
    private String didName;
    private String signalId;
    private String lsb;
    private String msb;

    public SignalKeyByDidAndSignalIdAndLsbAndMsb(final String didName,
                                                 final String signalId,
                                                 final String lsb,
                                                 final String msb) {
        // Length is the sum of all four char counts; any null argument throws NullPointerException
        // in this expression, before the fields are set.
        super(false,
            KeyId.KEY_MDL_SIG_UNIQUE_SIG_DID_ID_LSB_MSB.getId(),
            didName.length() + signalId.length() + lsb.length() + msb.length());

        this.didName = didName;
        this.signalId = signalId;
        this.lsb = lsb;
        this.msb = msb;

        // The order is fixed as DID, signal, lsb, msb, with nothing between the parts; lsb 0 with
        // msb 7 ends in 07, while lsb 7 with msb 0 ends in 70.
        String definingConcatenatedString = didName +
            signalId +
            lsb +
            msb;

        byte[] definingKey = definingConcatenatedString.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(definingKey,
            0,
            toByteArray(),
            getKeyIdByteSize(),
            definingKey.length);
    }

    @Override
    protected String toStringEager() {
        // Text form joins the parts in the same order as the key bytes, after the prefix SGDS|.
        return "SGDS|" + didName + signalId + lsb + msb;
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
}
