/*
 * Computes SHA-1 digests of bytes, strings and URIs, optionally prefixed by a class's canonical
 * name, and returns them as hex text. The static toSha1Hex methods fetch the shared instance and
 * delegate to the instance _toSha1Hex overloads. Those overloads turn their input into UTF-8 bytes
 * and pass it to _toSha1, then pass the digest to _toHex. One MessageDigest is shared by every
 * call, so _toSha1 serialises its use with a lock.
 */
package com.melbevan.fdrs.comms.rnd.core.digest;

import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.bind.DatatypeConverter;

public final class DigestUtil {

    private static DigestUtil SINGLETON;
    static {
        SINGLETON = null;
    }

    /**
     * Guards sha1md so that one call's prefix update and final digest are not interleaved with
     * another call's bytes.
     */
    private final Lock lock;
    {
        lock = new ReentrantLock();
    }

    /**
     * Shared SHA-1 digest, guarded by the lock
     **/
    private final MessageDigest sha1md;

    /**
     * The UTF-8 charset used for string conversions
     */
    private final Charset charset;

    /**
     * Throws UnsupportedOperationException if the runtime has no SHA-1 implementation, which then
     * surfaces from the first getInstance call.
     */
    private DigestUtil() throws RuntimeException {
        super();
        MessageDigest sha1mdArg = null;
        try {
            sha1mdArg = MessageDigest.getInstance("SHA-1");
            this.sha1md = sha1mdArg;
        } catch (NoSuchAlgorithmException e) {
            throw new UnsupportedOperationException(e.getMessage(), e);
        }
        this.charset = Charset.forName(StandardCharsets.UTF_8.name());
    }

    /**
     * Renders bytes as uppercase hex with two characters per byte, so a 20-byte SHA-1 gives 40
     * characters; null input gives null.
     */
    public String _toHex(byte[] hashed) {
        String ret = null;

        if (hashed == null) {
            return ret;
        }

        ret = DatatypeConverter.printHexBinary(hashed);

        return ret;
    }

    /**
     * Returns the SHA-1 of prefix followed by hashme. A null prefix hashes hashme alone, and a
     * null hashme returns null without touching the digest.
     */
    public byte[] _toSha1(byte[] prefix, byte[] hashme) {
        byte[] ret = null;

        if (hashme == null) {
            return ret;
        }

        this.lock.lock();
        try {
            if (prefix != null) {
                this.sha1md.update(prefix);
            }
            // digest() hashes hashme after any prefix already fed in and then resets the digest,
            // so the next call starts clean; the lock must cover both steps.
            ret = this.sha1md.digest(hashme);
        } finally {
            this.lock.unlock();
        }
        return ret;
    }

    public String _toSha1Hex(byte[] prefix, byte[] hashme) {
        String ret = null;

        if (hashme == null) {
            return ret;
        }

        ret = _toHex(_toSha1(prefix, hashme));

        return ret;
    }

    public String _toSha1Hex(Class clazz, byte[] hashme) {
        String ret = null;

        if (hashme == null) {
            return ret;
        }

        byte[] clazzbytes = null;
        // The UTF-8 canonical class name becomes the prefix, so toSha1Hex(String.class, "x")
        // hashes the bytes of "java.lang.Stringx"; a null class adds no prefix.
        clazzbytes = (clazz == null) ? null : clazz.getCanonicalName().getBytes(charset);

        ret = _toSha1Hex(clazzbytes, hashme);

        return ret;
    }

    public String _toSha1Hex(Class clazz, String hashme) {
        String ret = null;

        if (hashme == null) {
            return ret;
        }

        byte[] clazzbytes = null;
        byte[] tohash = null;

        clazzbytes = (clazz == null) ? null : clazz.getCanonicalName().getBytes(charset);
        tohash = hashme.getBytes(charset);
        ret = _toSha1Hex(clazzbytes, tohash);

        return ret;
    }

    public String _toSha1Hex(Class clazz, URI hashme) {
        String ret = null;

        if (hashme == null) {
            return ret;
        }

        byte[] clazzbytes = null;
        byte[] tohash = null;

        clazzbytes = (clazz == null) ? null : clazz.getCanonicalName().getBytes(charset);
        // A URI is hashed through its string form, so the result matches hashing that string
        // directly.
        tohash = hashme.toString().getBytes(charset);
        ret = _toSha1Hex(clazzbytes, tohash);

        return ret;
    }

    public static String toSha1Hex(byte[] hashme) {
        return getInstance()._toSha1Hex((Class) null, hashme);
    }

    public static String toSha1Hex(String hashme) {
        return getInstance()._toSha1Hex((Class) null, hashme);
    }

    public static String toSha1Hex(URI hashme) {
        String ret = null;

        if (hashme == null) {
            return ret;
        }

        ret = getInstance()._toSha1Hex((Class) null, hashme.toString());
        return ret;
    }

    public static String toSha1Hex(Class clazz, byte[] hashme) {
        return getInstance()._toSha1Hex(clazz, hashme);
    }

    public static String toSha1Hex(Class clazz, String hashme) {
        return getInstance()._toSha1Hex(clazz, hashme);
    }

    public static String toSha1Hex(Class clazz, URI hashme) {
        String ret = null;

        if (hashme == null) {
            return ret;
        }

        ret = getInstance()._toSha1Hex(clazz, hashme);
        return ret;
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static DigestUtil getInstance() {
        DigestUtil ret = null;

        if (SINGLETON == null) {
            SINGLETON = new DigestUtil();
        }

        ret = SINGLETON;
        return ret;
    }
}
