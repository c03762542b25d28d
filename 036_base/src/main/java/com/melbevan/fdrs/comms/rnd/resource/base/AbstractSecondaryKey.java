/*
 * A secondary resource key over byte data: the boolean picks the UNIQUE or DUPLICATE key type, and
 * the data is given either as bytes or only as a size, with byte[].class passed to the superclass
 * in both cases.
 */
package com.melbevan.fdrs.comms.rnd.resource.base;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;

public class AbstractSecondaryKey
    extends AbstractResourceBAKey
{
    public AbstractSecondaryKey(boolean unique, int keyId, byte[] keyData)
    {
        super(
            unique
                ? ResourceKey.KeyType.UNIQUE
                : ResourceKey.KeyType.DUPLICATE,
            keyId,
            keyData,
            byte[].class);
    }
    
    public AbstractSecondaryKey(boolean unique, int keyId, int keyDataSize)
    {
        super(
            unique
                ? ResourceKey.KeyType.UNIQUE
                : ResourceKey.KeyType.DUPLICATE,
            keyId,
            keyDataSize,
            byte[].class);
    }
}
