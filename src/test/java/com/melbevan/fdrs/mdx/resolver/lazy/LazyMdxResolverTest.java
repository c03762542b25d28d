/*
 * Builds a resolver over door.mdx through LazyMdxResolverFactory and checks look-ups by XPath, by
 * type, by number and by name against the objects in that file. Two separate factories hand back
 * the same resolver for the same URI, a repeated XPath returns the same list, and each loaded
 * object points back to the resolver that made it. An XPath or number that matches nothing raises
 * MdxResolutionException, while a type without a number look-up raises IllegalArgumentException.
 */
package com.melbevan.fdrs.mdx.resolver.lazy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.DtcExtendedDataRecord;
import com.melbevan.etis.runtime.mdx.DtcFailureType;
import com.melbevan.etis.runtime.mdx.DtcStatusBit;
import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.MemoryArea;
import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.etis.runtime.mdx.resolver.MdxResolutionException;
import com.melbevan.etis.runtime.mdx.resolver.MdxResolver;
import com.melbevan.fdt.mdx.pojo.impl.AbstractMdxObject;
import com.melbevan.otx.lazyloader.store.MdxObjectStore;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The lazy MDX resolver answers look-ups from door.mdx through the MdxObjectStore a caller hands
 * to its factory.
 */
class LazyMdxResolverTest {

    /**
     * getAbsoluteFile resolves against the working directory, so the tests must run from the
     * project root; every call uses this one URI, which the sameness check below depends on.
     */
    private static final URI DOOR = new File("src/test/resources/lazy/door.mdx").getAbsoluteFile().toURI();

    private static MdxResolver resolver() {
        // A new factory is made on every call and is given the store class rather than an
        // instance, so the sameness check at the start of the first test means resolvers are
        // shared across factories for an equal URI.
        return new LazyMdxResolverFactory(MdxObjectStore.class).getResolver(DOOR);
    }

    /** resolveList, resolveAll, resolveByNumber and the cache. */
    @Test
    void answersLookUpsFromTheFile() throws Exception {
        MdxResolver resolver = resolver();
        assertSame(resolver, resolver());

        List<Did> dids = resolver.resolveList(Did.class, "//DID[NAME='WindowPosition']");
        assertEquals(4711, dids.get(0).getNumber());
        assertSame(resolver, ((AbstractMdxObject) dids.get(0)).getMdxResolver());
        // The same XPath gives back the very same list object, so results are cached per query
        // rather than rebuilt.
        assertSame(dids, resolver.resolveList(Did.class, "//DID[NAME='WindowPosition']"));

        // These are the expected object counts per type in door.mdx; Map.ofEntries gives no
        // iteration order, so each type is checked on its own and its simple name is used as the
        // failure message.
        Map<Class<? extends MdxObject>, Integer> counts = Map.ofEntries(Map.entry(Session.class, 2),
                Map.entry(Service.class, 2), Map.entry(PhysicalAndLinkLayer.class, 1), Map.entry(Did.class, 2),
                Map.entry(Dtc.class, 2), Map.entry(DtcFailureType.class, 1), Map.entry(DtcStatusBit.class, 1),
                Map.entry(DtcExtendedDataRecord.class, 1), Map.entry(Routine.class, 2),
                Map.entry(MemoryArea.class, 1), Map.entry(Cmd.class, 1));
        for (Map.Entry<Class<? extends MdxObject>, Integer> count : counts.entrySet()) {
            List<? extends MdxObject> all = resolver.resolveAll(count.getKey());
            assertEquals(count.getValue(), all.size(), count.getKey().getSimpleName());
            for (MdxObject object : all) {
                // The lazy key is the failure message, so a failing assertion names the object
                // that broke it.
                assertSame(resolver, ((AbstractMdxObject) object).getMdxResolver(), ((AbstractMdxObject) object).getLazyKey());
                // resolveAll may return only instances of the requested type.
                assertTrue(count.getKey().isInstance(object), ((AbstractMdxObject) object).getLazyKey());
            }
        }

        // NUMBER may be written as lower-case hex, in decimal, or as hex with leading zeros
        assertEquals("DDM_DID_F18C", resolver.resolveByNumber(Did.class, 0xF18C).getId());
        assertEquals("DDM_DID_4711", resolver.resolveByNumber(Did.class, 4711).getId());
        // A Dtc number is passed as a long.
        assertEquals("DDM_DTC_B1A1", resolver.resolveByNumber(Dtc.class, 0xB1A1L).getId());
        // 515 is 2 * 256 + 3, which is 0x203, so the number is matched by its value however many
        // leading zeros the file writes.
        assertEquals("DDM_RID_0203", resolver.resolveByNumber(Routine.class, 515).getId());
        assertEquals("EcuSerialNumber", resolver.resolveByName(Did.class, "EcuSerialNumber").getName());
    }

    /** An XPath that selects nothing, and a class without a BY_NUMBER look-up. */
    @Test
    void failsAsDocumented() {
        MdxResolver resolver = resolver();
        assertThrows(MdxResolutionException.class, () -> resolver.resolveList(Did.class, "//DID[NAME='Nothing']"));
        assertThrows(MdxResolutionException.class, () -> resolver.resolveByNumber(Did.class, 0x1234));
        // Session has no BY_NUMBER look-up, so the call is rejected as a bad argument rather than
        // failing to resolve.
        assertThrows(IllegalArgumentException.class, () -> resolver.resolveByNumber(Session.class, 1));
    }
}
