/*
 * Parses one inline ODX document with OdxXStream and checks how the field converters read
 * attribute values. Those values are hex bytes with separators, hex service numbers, "*" and "?"
 * in length and position, decimal lengths with a leading zero, filtering flags and switch-case
 * actions. The second test parses a file that declares no services and expects an empty service
 * collection rather than a failure. No framework or store is needed.
 */
package com.melbevan.fdrs.core.odx.dbc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.fdrs.core.odx.api.OdxRequest;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.api.fields.Case;
import com.melbevan.fdrs.core.odx.api.fields.ConstantField;
import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;
import com.melbevan.fdrs.core.odx.api.fields.SwitchField;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.DefaultImpl;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** The field converters' hex, number and flag parsing as OdxXStream applies them. */
class OdxXStreamConvertersTest {

    /**
     * Each field sets one or two attributes that a converter must turn into numbers, bytes or
     * flags. The service number 0x2E is written in hex.
     */
    private static final String XML = "<odx uid='C'><service name='S' number='0x2E'><transaction name='t'><request>"
            + "<constant-field id='a' value='0x2E F1,90'/>"
            + "<constant-field id='b' value='0x0102' filtering='false'/>"
            + "<value-field id='c' length='*' position='?'/>"
            + "<value-field id='d' length='?' position='3'/>"
            + "<value-field id='e' length='010'/>"
            + "<switch-field id='f'><case value='0x78' action='REPEAT-READ'/><default action='EXCEPTION'/></switch-field>"
            + "</request></transaction></service></odx>";

    @Test
    void parsesHexNumbersAndFlags() throws Exception {
        // OdxXStream is used directly, so no envelope merge or schema check is applied.
        OdxImpl odx = (OdxImpl) new OdxXStream().fromXML(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)));
        // The hex number attribute must have been read as 0x2E for this lookup to find the
        // service.
        OdxService service = odx.getService(0x2E);
        OdxRequest request = service.getTransaction("t").getRequest();

        ConstantField a = (ConstantField) request.findElement("a");
        // "0x2E F1,90" gives three bytes: the space and comma between hex pairs are skipped.
        assertArrayEquals(new byte[] { 0x2E, (byte) 0xF1, (byte) 0x90 }, a.getValue());
        // a sets no filtering attribute and still reads as filtering.
        assertTrue(a.isFiltering());
        ConstantField b = (ConstantField) request.findElement("b");
        assertArrayEquals(new byte[] { 0x01, 0x02 }, b.getValue());
        assertFalse(b.isFiltering());

        OdxFieldElement c = request.findElement("c");
        // length "*" is read as Integer.MAX_VALUE, and position "?" sets append.
        assertEquals(Integer.MAX_VALUE, c.getLength());
        assertTrue(c.getAppend());
        OdxFieldElement d = request.findElement("d");
        // length "?" is read as 0, and a numeric position leaves append off.
        assertEquals(0, d.getLength());
        assertEquals(3, d.getPosition());
        assertFalse(d.getAppend());
        // "010" is read as decimal 10, not octal 8.
        assertEquals(10, request.findElement("e").getLength());

        SwitchField f = (SwitchField) request.findElement("f");
        // The attribute "REPEAT-READ" maps to the enum constant REPEAT_READ.
        assertEquals(Case.Action.REPEAT_READ, f.getCases().get(0).getAction());
        assertArrayEquals(new byte[] { 0x78 }, f.getCases().get(0).getValue());
        // The default element is the second entry in the case list, after the case it follows.
        assertInstanceOf(DefaultImpl.class, f.getCases().get(1));
        assertEquals(Case.Action.EXCEPTION, f.getCases().get(1).getAction());
    }

    @Test
    void readsAFileWithoutServices() {
        String xml = "<odx uid='NO-SERVICES'><property name='protocol' value='uds'/></odx>";
        OdxImpl odx = (OdxImpl) new OdxXStream().fromXML(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        assertEquals("uds", odx.getPropertyValue("protocol", null));
        // isEmpty() is called directly, so a file with no services must give an empty collection,
        // not null.
        assertTrue(odx.getServices().isEmpty());
    }
}
