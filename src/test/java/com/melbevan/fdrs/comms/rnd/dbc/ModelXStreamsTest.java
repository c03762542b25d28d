/*
 * Checks each model file's XStream by reading a document made only of an element naming a class
 * outside every model. The element names a commons-lang class, so a reader that allowed any type
 * could build it.
 */
package com.melbevan.fdrs.comms.rnd.dbc;

import static org.junit.jupiter.api.Assertions.assertNull;

import com.melbevan.fdrs.comms.rnd.dbc.diag.del.DiagDellXStream;
import com.melbevan.fdrs.comms.rnd.dbc.gmrdb.GmrdbXStream;
import com.melbevan.fdrs.comms.rnd.dbc.jvdl.JVDLXStream;
import com.melbevan.fdrs.comms.rnd.dbc.mdl.MdlXStream;
import com.melbevan.fdrs.comms.rnd.dbc.mdl2.Mdl2XStream;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.MdxXStream;
import com.melbevan.fdrs.comms.rnd.dbc.mml.MmlXStream;
import com.melbevan.fdrs.core.odx.dbc.OdxXStream;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/** The model files' XStreams read only their own model's types. */
class ModelXStreamsTest {

    private static final String CLASS_OUTSIDE_THE_MODEL = "<org.apache.commons.lang.time.StopWatch/>";

    /**
     * A rejected type surfaces as an XStreamException, turned into null here; a read that
     * succeeded would return the built object and fail the assertNull.
     */
    private static Object read(XStream xstream) {
        try {
            return xstream.fromXML(new ByteArrayInputStream(CLASS_OUTSIDE_THE_MODEL.getBytes(StandardCharsets.UTF_8)));
        } catch (XStreamException e) {
            return null;
        }
    }

    @Test
    void aFileNamingAClassOutsideTheModelIsNotRead() {
        for (XStream xstream : new XStream[] { new GmrdbXStream(), new Mdl2XStream(), new MdlXStream(), new OdxXStream(),
                new JVDLXStream(), new MdxXStream(Collections.emptyList()), new DiagDellXStream(), new MmlXStream() }) {
            assertNull(read(xstream), xstream.getClass().getSimpleName());
        }
    }
}
