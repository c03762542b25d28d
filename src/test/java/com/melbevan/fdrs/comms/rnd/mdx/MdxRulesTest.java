/*
 * Checks rules that the MDX store and queries rest on, without starting the framework. These are
 * the keys MdxObjectsKeyFactory derives for an object, how MdxXStream's converters read numbers
 * and yes/no flags, and whether query filter identities keep distinct values apart. XML snippets
 * are parsed directly with an MdxXStream built from an empty list.
 */
package com.melbevan.fdrs.comms.rnd.mdx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.fdrs.comms.rnd.dbc.mdx.MdxObjectsKeyFactory;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.MdxXStream;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.IntegerConverter;
import com.melbevan.fdrs.comms.rnd.query.mdx.impl.NumberAndNameAndSubFieldNameFilterImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.impl.NumberAndSubFieldNameFilterImpl;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyById;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByName;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByNumber;
import com.melbevan.fdt.mdx.pojo.impl.DidImpl;
import com.melbevan.fdt.mdx.pojo.impl.FunctionalAddressingSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.P2MaxImpl;
import com.melbevan.fdt.mdx.pojo.impl.PhysicalAddressingSupportedImpl;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/** The rules the MDX jobs rest on: key building, the converters' parsing and filter identities. */
class MdxRulesTest {

    /**
     * Built once and shared by every parse in this class.
     */
    private static final MdxXStream XSTREAM = new MdxXStream(Collections.emptyList());

    /**
     * Parses one XML element into an MDX implementation object; the tests cast the result to the
     * type that matches the element name.
     */
    private static Object read(String xml) {
        return XSTREAM.fromXML(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void keysOfAnObjectFollowItsInterfaceAndFailAsResourceException() throws Exception {
        // A DID with an id, a number and a name yields three keys in that order: by id, by number,
        // by name.
        DidImpl did = new DidImpl();
        did.setId("DID_F190");
        did.setNumber(0xF190);
        did.setName("VIN");
        assertEquals(Arrays.asList(new DidKeyById("DID_F190"), new DidKeyByNumber(0xF190), new DidKeyByName("VIN")),
                MdxObjectsKeyFactory.getKeys(did));

        // Without an id, key building must fail with ResourceException rather than leave that key
        // out.
        did.setId(null);
        assertThrows(ResourceException.class, () -> MdxObjectsKeyFactory.getKeys(did));
    }

    @Test
    void numbersAreReadAsHexWithTheirPrefixAndAsDecimalWithout() {
        // 0x32 is read as hex (50) and 32 as decimal, so the two P2 values differ;
        // IntegerConverter also accepts an upper-case 0X prefix, giving 31 for 0X1F.
        assertEquals(0x32, ((P2MaxImpl) read("<P2_MAX>0x32</P2_MAX>")).getValue());
        assertEquals(32, ((P2MaxImpl) read("<P2_MAX>32</P2_MAX>")).getValue());
        assertEquals(0x1F, new IntegerConverter().fromString("0X1F"));
    }

    @Test
    void addressingFlagsAreSetByYesOrTrueOnly() {
        // Only the exact lower-case words yes and true set a flag; YES and 1 read as false.
        assertTrue(((FunctionalAddressingSupportedImpl) read("<FUNCTIONAL_ADDRESSING_SUPPORTED>yes</FUNCTIONAL_ADDRESSING_SUPPORTED>")).isValue());
        assertTrue(((PhysicalAddressingSupportedImpl) read("<PHYSICAL_ADDRESSING_SUPPORTED>true</PHYSICAL_ADDRESSING_SUPPORTED>")).isValue());
        assertFalse(((FunctionalAddressingSupportedImpl) read("<FUNCTIONAL_ADDRESSING_SUPPORTED>YES</FUNCTIONAL_ADDRESSING_SUPPORTED>")).isValue());
        assertFalse(((PhysicalAddressingSupportedImpl) read("<PHYSICAL_ADDRESSING_SUPPORTED>1</PHYSICAL_ADDRESSING_SUPPORTED>")).isValue());
    }

    @Test
    void filterIdentitiesTellApartFiltersThatDifferInAnyValue() {
        // With plain concatenation, a + bc and ab + c would both give abc. The identities must
        // still differ, so the boundary between fields has to be kept.
        NumberAndNameAndSubFieldNameFilterImpl a = new NumberAndNameAndSubFieldNameFilterImpl();
        a.setNumber(1);
        a.setName("a");
        a.setSubfieldName("bc");
        NumberAndNameAndSubFieldNameFilterImpl b = new NumberAndNameAndSubFieldNameFilterImpl();
        b.setNumber(1);
        b.setName("ab");
        b.setSubfieldName("c");
        assertNotEquals(a.getFilterIdentity(), b.getFilterIdentity());
        // Once every value matches, the identities are equal.
        b.setName("a");
        b.setSubfieldName("bc");
        assertEquals(a.getFilterIdentity(), b.getFilterIdentity());

        // Filters that differ only in sub-field name must also differ in identity.
        NumberAndSubFieldNameFilterImpl first = new NumberAndSubFieldNameFilterImpl();
        first.setNumber(7);
        first.setSubFieldName("X");
        NumberAndSubFieldNameFilterImpl second = new NumberAndSubFieldNameFilterImpl();
        second.setNumber(7);
        second.setSubFieldName("Y");
        assertNotEquals(first.getFilterIdentity(), second.getFilterIdentity());
    }
}
