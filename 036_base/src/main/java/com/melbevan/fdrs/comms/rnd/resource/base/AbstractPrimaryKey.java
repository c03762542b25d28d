/*
 * Primary-key kind of AbstractResourceBAKey: both constructors fix the key type to PRIMARY and
 * pass everything else through unchanged.
 */
package com.melbevan.fdrs.comms.rnd.resource.base;

public class AbstractPrimaryKey extends AbstractResourceBAKey {
    public AbstractPrimaryKey(int keyId, byte[] keyData) {
        super(KeyType.PRIMARY, keyId, keyData);
    }

    public AbstractPrimaryKey(int keyId, int keyDataSize) {
        super(KeyType.PRIMARY, keyId, keyDataSize);
    }
}
