/*
 * Builds a resource key as one byte array made of a key-id prefix followed by key data, and keeps
 * the key type, id and prefix length beside it. Each constructor given a data array or a data size
 * allocates room for prefix plus data and writes the id through ResourceKeyIdUtil; those given a
 * data array also copy the data in after the prefix. The cloneKey constructors instead take an
 * array that must already hold the prefix. The valueClass variants differ only in passing that
 * class on to ByteArrayKey.
 */
package com.melbevan.fdrs.comms.rnd.resource.base;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.store.api.ByteArrayKey;

public abstract class AbstractResourceBAKey extends ByteArrayKey implements ResourceKey {
    private final KeyType keyType;
    private final int keyId;
    private final int keyIdByteSize;

    public AbstractResourceBAKey(final KeyType keyType, final int keyId, final byte[] keyData) {
        // The id and data are written through toByteArray() below, so this relies on it returning
        // this same array rather than a copy.
        super(new byte[ResourceKeyIdUtil.getKeyIdByteSize(keyId) + keyData.length], false);
        this.keyType = keyType;
        this.keyId = keyId;
        byte[] keyByteArray = toByteArray();
        // putKeyIdBytes returns how many bytes the id took, and that count becomes the offset
        // where key data starts; e.g. a 2-byte id and 5 data bytes give a 7-byte key with data
        // from index 2.
        this.keyIdByteSize = ResourceKeyIdUtil.putKeyIdBytes(keyByteArray, keyId);
        System.arraycopy(keyData, 0, keyByteArray, this.keyIdByteSize, keyData.length);
    }
    
    public AbstractResourceBAKey(final KeyType keyType, final int keyId, final byte[] keyData, final Class<?> valueClass) {
        super(new byte[ResourceKeyIdUtil.getKeyIdByteSize(keyId) + keyData.length], false, valueClass);
        this.keyType = keyType;
        this.keyId = keyId;
        byte[] keyByteArray = toByteArray();
        this.keyIdByteSize = ResourceKeyIdUtil.putKeyIdBytes(keyByteArray, keyId);
        System.arraycopy(keyData, 0, keyByteArray, this.keyIdByteSize, keyData.length);
    }

    public AbstractResourceBAKey(final KeyType keyType, final int keyId, final int keyDataSize) {
        // Only the id prefix is written; the data bytes after it are left as zeros.
        super(new byte[ResourceKeyIdUtil.getKeyIdByteSize(keyId) +  keyDataSize], false);
        this.keyType = keyType;
        this.keyId = keyId;
        byte[] keyByteArray = toByteArray();
        this.keyIdByteSize = ResourceKeyIdUtil.putKeyIdBytes(keyByteArray, keyId);
    }

    public AbstractResourceBAKey(final KeyType keyType, final int keyId, final int keyDataSize, final Class<?> valueClass) {
        super(new byte[ResourceKeyIdUtil.getKeyIdByteSize(keyId) +  keyDataSize], false, valueClass);
        this.keyType = keyType;
        this.keyId = keyId;
        byte[] keyByteArray = toByteArray();
        this.keyIdByteSize = ResourceKeyIdUtil.putKeyIdBytes(keyByteArray, keyId);
    }

    public AbstractResourceBAKey(final KeyType keyType, final int keyId, final byte[] key, final boolean cloneKey) {
        super(key, cloneKey);
        this.keyType = keyType;
        this.keyId = keyId;
        this.keyIdByteSize = ResourceKeyIdUtil.getKeyIdByteSize(keyId);
        // The array is used as given, so its leading bytes must already encode keyId; the assert
        // checks this only when assertions are enabled, and the prefix length is computed from
        // keyId rather than read from the array.
        assert(keyId == ResourceKeyIdUtil.getKeyId(key));
    }

    public AbstractResourceBAKey(final KeyType keyType, final int keyId, final byte[] key, final boolean cloneKey, final Class<?> valueClass) {
        super(key, cloneKey, valueClass);
        this.keyType = keyType;
        this.keyId = keyId;
        this.keyIdByteSize = ResourceKeyIdUtil.getKeyIdByteSize(keyId);
        assert(keyId == ResourceKeyIdUtil.getKeyId(key));
    }

    @Override
    public KeyType getKeyType() {
        return keyType;
    }

    @Override
    public int getKeyId() {
        return keyId;
    }

    public int getKeyIdByteSize() {
        return keyIdByteSize;
    }
}
