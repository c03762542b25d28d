/*
 * Checks that AbstractOdxResolver.getResolver returns a DefaultOdxResolver for an ODX file URI,
 * and the same instance on a second call for that URI. Services are looked up by number, and the
 * caller's default comes back for a property or session value the file lacks. The third test
 * checks that duplicate element IDs make getOdx throw an IOException on each call.
 */
package com.melbevan.fdrs.core.odx.resolver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.launcher.felix.TestFramework;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class OdxResolverTest {

    @Test
    void resolvesTheOdxFileAndItsServices() throws Exception {
        // Started before getResolver in every test.
        TestFramework.start();
        URI uri = getClass().getResource("/odx/services.odx").toURI();
        OdxResolver resolver = AbstractOdxResolver.getResolver(uri);
        assertInstanceOf(DefaultOdxResolver.class, resolver);
        // A second call with the same URI must give back the same resolver.
        assertSame(resolver, AbstractOdxResolver.getResolver(uri));

        // Property values are returned as strings, so the buffer size comes back as "4096".
        assertEquals("4096", resolver.getOdx().getPropertyValue("channel-buffer-size", null));
        assertEquals(Integer.valueOf(50), resolver.getOdx().getSessionDefault("p2", (Integer) null));
        OdxService service = resolver.getOdxService(49);
        assertEquals("RoutineControl", service.getName());
        assertTrue(service.isSingleton());
        List<String> ids = new ArrayList<>();
        service.getTransaction("start").getRequest().getElementIterator().forEachRemaining(e -> ids.add(e.getId()));
        // The service's request has the envelope merged around it, with routine in place of the
        // read service's did.
        assertEquals(List.of("header", "input pdu", "sid", "routine", "crc"), ids);
        // A number with no service gives null.
        assertNull(resolver.getOdxService(18));
    }

    @Test
    void aFileWithoutPropertiesOrSessionDefaultsGivesTheDefaults() throws Exception {
        TestFramework.start();
        OdxResolver resolver = AbstractOdxResolver.getResolver(getClass().getResource("/odx/wide-number.odx").toURI());
        // With no properties in the file, the caller's default "none" comes back.
        assertEquals("none", resolver.getOdx().getPropertyValue("protocol", "none"));
        assertEquals(Integer.valueOf(7), resolver.getOdx().getSessionDefault("p2", Integer.valueOf(7)));
        // The resolver accepts service number 300, which does not fit in one byte and is refused
        // when the same file is serialized into a store.
        assertEquals("WideLookup", resolver.getOdxService(300).getName());
    }

    @Test
    void duplicateElementIdsAreReported() throws Exception {
        TestFramework.start();
        OdxResolver resolver = AbstractOdxResolver.getResolver(getClass().getResource("/odx/duplicate-ids.odx").toURI());
        IOException e = assertThrows(IOException.class, resolver::getOdx);
        // Only the end of the message is checked, and on this path the line is -1, not the 8 the
        // decoder reports.
        assertTrue(e.getMessage().endsWith("element named type on line -1 is not unique within the request"), e.getMessage());
        // A second call throws again: a failed load is not kept as a usable result.
        assertThrows(IOException.class, resolver::getOdx);
    }
}
