/*
 * Checks the mini XPath lexer, parser and hasher on their own, without a store. The lexer turns a
 * path into tokens: path steps, brackets, @, = and the literal text without its quotes. The parser
 * reads predicate names and values out of those tokens. The hasher reduces a path to a shape that
 * ignores literal values and whitespace.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mini;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import org.junit.jupiter.api.Test;

class MiniXPathTest {

    @Test
    void parsesParameterNamesAndValuesOutOfPredicates() {
        // Slashes, quotes and the spaces around = are dropped. Brackets, @ and = stay as tokens,
        // and the space inside the quoted literal is kept.
        String[] tokens = MiniXPathLexer.lexiconise("/MDX/ECU/SESSION[@number = '3']/SERVICE[NAME=\"a b\"]");
        assertArrayEquals(new String[] {"MDX", "ECU", "SESSION", "[", "@", "number", "=", "3", "]",
                "SERVICE", "[", "NAME", "=", "a b", "]"}, tokens);
        Map<String, String> parameters = MiniXPathParser.parseParameterMap(tokens);
        // The map key drops the @, so "number" and NAME are keyed the same way.
        assertEquals(Map.of("number", "3", "NAME", "a b"), parameters);
        // Values come out in path order.
        assertArrayEquals(new String[] {"3", "a b"}, MiniXPathParser.parseParameterValues(tokens));
        // Null tokens give a null map, not an empty one.
        assertNull(MiniXPathParser.parseParameterMap(null));
    }

    @Test
    void longPathsAndTheOtherQuoteInsideALiteralAreLexed() {
        // "/A" gives 1 token, and each "[@a='1']" gives 6 ([, @, a, =, 1, ]): 1 + 9 × 6 = 55.
        assertEquals(55, MiniXPathLexer.lexiconise("/A" + "[@a='1']".repeat(9)).length);
        // Inside a single-quoted literal, a double quote is ordinary text.
        assertArrayEquals(new String[] {"A", "[", "@", "n", "=", "x\"y", "]", "B"}, MiniXPathLexer.lexiconise("/A[@n='x\"y']/B"));
    }

    @Test
    void hashingDropsLiteralsAndWhitespaceOnly() {
        String hashable = MiniXPathHasher.hashableXPath("/MDX/DID[NUMBER = '0xF190']");
        // The literal and spaces go, but "=" stays, so paths that differ only in their values
        // share this key.
        assertEquals("/MDX/DID[NUMBER=]", hashable);
        assertEquals(hashable, MiniXPathHasher.hashableXPath("/MDX/DID[NUMBER=\"other value\"]"));
        // A different element name gives a different key.
        assertEquals("/MDX/DTC[NUMBER=]", MiniXPathHasher.hashableXPath("/MDX/DTC[NUMBER='1']"));
        // Null gives the string "null", not null.
        assertEquals("null", MiniXPathHasher.hashableXPath(null));
    }
}
