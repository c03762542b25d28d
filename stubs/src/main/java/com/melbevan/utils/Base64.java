package com.melbevan.utils;

/**
 * Stand-in for the host's Base64 utility (not in this code base): hands on to java.util.Base64.
 */
public final class Base64 {

    private Base64() {
    }

    public static byte[] decode(byte[] encoded) {
        return java.util.Base64.getDecoder().decode(encoded);
    }
}
