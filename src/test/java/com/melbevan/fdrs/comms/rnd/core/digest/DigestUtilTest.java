/*
 * Checks that DigestUtil gives upper-case hex SHA-1 digests.
 */
package com.melbevan.fdrs.comms.rnd.core.digest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.URI;

import org.junit.jupiter.api.Test;

class DigestUtilTest {

    @Test
    void sha1HexOfTextWithAndWithoutClassPrefix() {
        assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", DigestUtil.toSha1Hex("abc"));
        // The class form digests the class's canonical name followed by the text, and a URI is
        // digested as its string, so both match the string form.
        assertEquals(DigestUtil.toSha1Hex(String.class.getCanonicalName() + "abc"),
                DigestUtil.toSha1Hex(String.class, "abc"));
        assertNotEquals(DigestUtil.toSha1Hex(Integer.class, "abc"), DigestUtil.toSha1Hex(String.class, "abc"));
        assertEquals(DigestUtil.toSha1Hex(String.class, "file:/a.cdb"),
                DigestUtil.toSha1Hex(String.class, URI.create("file:/a.cdb")));
        // Null text gives null, not a digest.
        assertNull(DigestUtil.toSha1Hex((String) null));
    }
}
