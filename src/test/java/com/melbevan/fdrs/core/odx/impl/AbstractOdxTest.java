/*
 * Reads services.odx with OdxXStream, which applies no merge, then runs AbstractOdx.massageOdx
 * itself. The test checks that each service request gets its own copy of the envelope's fields,
 * with the merged fields belonging to that request, and that the envelope's template keeps its
 * IncludeServiceRequest placeholder.
 */
package com.melbevan.fdrs.core.odx.impl;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.melbevan.fdrs.core.odx.api.OdxRequest;
import com.melbevan.fdrs.core.odx.api.fields.ContainerField;
import com.melbevan.fdrs.core.odx.api.fields.IncludeServiceRequest;
import com.melbevan.fdrs.core.odx.dbc.OdxXStream;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxImpl;

import java.io.InputStream;

import org.junit.jupiter.api.Test;

/** The envelope merge: each message gets its own copy of the envelope's template. */
class AbstractOdxTest {

    @Test
    void massageOdxWrapsEachMessageInItsOwnEnvelopeCopy() throws Exception {
        OdxImpl odx;
        // The try-with-resources closes the stream once parsing is done.
        try (InputStream in = getClass().getResourceAsStream("/odx/services.odx")) {
            odx = (OdxImpl) new OdxXStream().fromXML(in);
        }
        // The envelope is passed in separately from the model it came from.
        AbstractOdx.massageOdx(odx.getEnvelope(), odx);

        OdxRequest read = odx.getService(34).getTransaction("read").getRequest();
        OdxRequest routine = odx.getService(49).getTransaction("start").getRequest();
        // The two requests must not share one header object, so changing one cannot change the
        // other.
        assertNotSame(read.findElement("header"), routine.findElement("header"));
        // Both the service's own field (sid) and a field copied from the envelope (crc) must point
        // back to the request that now holds them.
        assertSame(read, read.findElement("sid").getContainer());
        assertSame(read, read.findElement("crc").getContainer());

        ContainerField template = (ContainerField) odx.getEnvelope().getRequest().findElement("input pdu");
        // The template is left unchanged after the merge, with the placeholder still first in
        // input pdu.
        assertInstanceOf(IncludeServiceRequest.class, template.getElements().get(0));
    }
}
