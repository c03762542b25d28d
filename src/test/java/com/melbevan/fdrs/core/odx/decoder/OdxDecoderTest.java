/*
 * Checks that OdxDecoder.load builds the ODX model from a file under /odx, and rejects files that
 * break the schema or repeat an element ID within a request. The first test loads services.odx
 * with a null schema and with odx-lite.xsd and expects the same model both times. The last test
 * checks ByteUtils.parse on a hex string of odd length.
 */
package com.melbevan.fdrs.core.odx.decoder;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melbevan.fdrs.core.odx.api.Odx;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.api.fields.ConstantField;
import com.melbevan.fdrs.core.odx.api.fields.SwitchField;
import com.melbevan.fdrs.core.odx.impl.pojo.util.ByteUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

class OdxDecoderTest {

    /**
     * Returns null when the named file is not on the test classpath.
     */
    private static URL odx(String name) {
        return OdxDecoderTest.class.getResource("/odx/" + name);
    }

    @Test
    void decodesWithTheBundledAndAnExplicitSchema() throws Exception {
        // The loop runs the same checks twice, once with a null schema URL and once with
        // odx-lite.xsd, so both must yield the same model.
        for (URL xsd : new URL[] { null, OdxDecoder.class.getResource("/xml/schema/odx-lite.xsd") }) {
            Odx odx = OdxDecoder.load(odx("services.odx"), xsd);
            assertEquals("uds", odx.getPropertyValue("protocol", null));
            assertEquals(Integer.valueOf(50), odx.getSessionDefault("p2", (Integer) null));
            assertEquals(2, odx.getServices().size());
            OdxService read = odx.getService(34);
            List<String> ids = new ArrayList<>();
            read.getTransaction("read").getRequest().getElementIterator().forEachRemaining(e -> ids.add(e.getId()));
            // The request order starts with the envelope's header and input pdu and ends with crc,
            // so the envelope has been merged around the service's fields.
            assertEquals(List.of("header", "input pdu", "sid", "did", "crc"), ids);
            // The envelope's header constant must start with byte 0x10.
            assertEquals(0x10, ((ConstantField) odx.getEnvelope().getRequest().findElement("header")).getValue()[0]);
            SwitchField nrc = (SwitchField) read.getTransaction("read").getNegativeResponses().findElement("nrc");
            assertEquals(2, nrc.getCases().size());
        }
    }

    @Test
    void rejectsAFileThatBreaksTheSchema() {
        SAXParseException e = assertThrows(SAXParseException.class, () -> OdxDecoder.load(odx("breaks-schema.odx"), null));
        assertEquals(7, e.getLineNumber());
    }

    @Test
    void reportsTheLineOfADuplicateElementId() {
        SAXException e = assertThrows(SAXException.class, () -> OdxDecoder.load(odx("duplicate-ids.odx"), null));
        // The decoder reports the source line, 8, of the duplicate. The resolver test expects -1
        // for the same file.
        assertEquals("element named type on line 8 is not unique within the request", e.getMessage());
    }

    @Test
    void parsesAnOddLengthHexString() {
        // "0xABC" splits as AB then C: the lone last digit becomes its own byte, 0x0C.
        assertArrayEquals(new byte[] {(byte) 0xAB, 0x0C}, ByteUtils.parse("0xABC"));
    }
}
