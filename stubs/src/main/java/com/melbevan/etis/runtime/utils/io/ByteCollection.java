package com.melbevan.etis.runtime.utils.io;

/**
 * Stand-in for the host runtime's byte collection (the host runtime is not in this code base).
 */
public final class ByteCollection {

    private final byte[] bytes;

    private ByteCollection(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteCollection createWrap(byte[] bytes) {
        return new ByteCollection(bytes);
    }
}
