/*
 * Secondary key that finds a signal by DID name and signal id, joined and written as ASCII after
 * the key id of KEY_MDL_SIG_UNIQUE_SIG_DID_ID.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalKeyByDidAndSignalId
    extends AbstractSecondaryKey
{

    private String didName;

    private String signalId;

    public SignalKeyByDidAndSignalId(
        final String didName,
        final String signalId)
    {
        // Length is the total char count of both parts, which matches the number of bytes copied
        // below when both strings are ASCII.
        super(true,
            KeyId.KEY_MDL_SIG_UNIQUE_SIG_DID_ID.getId(),
            didName.length() + signalId.length());

        this.didName = didName;
        this.signalId = signalId;

        // Joined with no separator, so DID F1 with signal 90 and DID F19 with signal 0 both
        // produce F190 and the same key bytes.
        String didNameAndSignalId = didName + signalId;

        byte[] didNameAndSignalIdBytes =
            didNameAndSignalId.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(didNameAndSignalIdBytes,
            0,
            toByteArray(),
            getKeyIdByteSize(),
            didNameAndSignalIdBytes.length);
    }


    @Override
    protected String toStringEager()
    {
        return "SGDS|" + didName + signalId;
    }

    public String getDidName()
    {
        return didName;
    }

    public String getSignalId()
    {
        return signalId;
    }
}
