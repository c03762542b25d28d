/*
 * Primary key for signals addressed by DID name plus signal id, joined and written as ASCII after
 * the key id of KEY_MDL2_SIG_PRIMARY_ID.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractPrimaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class SignalsKeyByDidNameAndSignalId
    extends AbstractPrimaryKey
{
    private String signalId;
    private String didName;
    private int lsb;
    private int msb;

    public SignalsKeyByDidNameAndSignalId(
        final String didName,
        final String signalId)
    {

        // Payload length is the sum of the two char counts; a null argument throws
        // NullPointerException before any field is set.
        super(KeyId.KEY_MDL2_SIG_PRIMARY_ID.getId(),
            didName.length() + signalId.length());

        this.didName = didName;
        this.signalId = signalId;

        // Joined without a separator, so DID AB with signal C and DID A with signal BC produce the
        // same bytes ABC.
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
    protected String toStringEager() {

        return "SIGDNSI|" + didName + signalId;
    }

    public String getSignalId()
    {
        return signalId;
    }

    public String getDidName()
    {
        return didName;
    }
}
