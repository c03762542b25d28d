/*
 * Gets the MdxResolver that the resolver registry creates for the shared sample store. It checks
 * look-ups by XPath, by number, by name, and for all objects of a type. Returned objects are cast
 * to AbstractMdxObject to check that each knows its parent, its resource URI and the resolver. The
 * resolver is obtained once and shared, and one test relies on an instance look-up made just
 * before a list look-up on the same path.
 */
package com.melbevan.fdrs.comms.rnd.mdx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.etis.runtime.mdx.resolver.MdxResolutionException;
import com.melbevan.etis.runtime.mdx.resolver.MdxResolver;
import com.melbevan.fdrs.comms.rnd.resolver.api.Activator;
import com.melbevan.fdrs.comms.rnd.resolver.api.reg.ResolverFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resolver.mdx.RndMdxResolver;
import com.melbevan.fdrs.launcher.felix.TestFramework;
import com.melbevan.fdt.mdx.pojo.impl.AbstractMdxObject;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;

/** The resolver that the registry hands out for the sample store. */
class MdxResolverTest {

    /**
     * Shared by all tests; set from the sample store's URI, whose first request also starts the
     * framework.
     */
    private static MdxResolver resolver;

    @BeforeAll
    static void getResolver() throws Exception {
        resolver = (MdxResolver) ResolverFactoryRegistryUtil.getResolver(MdxSample.storeUri());
    }

    @Test
    void resolverAnswersEachLookUpWithParentsSet() throws Exception {
        assertTrue(resolver instanceof RndMdxResolver);

        // The number in the XPath is decimal: 61840 is 0xF190, the VIN DID.
        Did vin = resolver.resolveInstance(Did.class, "/MDX/ECU_DATA/DATA_IDENTIFIERS/DID[NUMBER='61840']");
        assertEquals("VIN", vin.getShortname());
        SubField subField = vin.getSubFields().get(0);
        // The sub-field's parent must be that very DID object, and the DID's resource must be the
        // sample store URI.
        assertSame(vin, ((AbstractMdxObject) subField).getParent());
        assertEquals(MdxSample.storeUri(), ((AbstractMdxObject) vin).getResource());

        List<Dtc> dtcs = resolver.resolveList(Dtc.class, "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC");
        assertEquals(2, dtcs.size());
        // The sample holds two DTCs and two DIDs.
        assertEquals(2, resolver.resolveAll(Did.class).size());

        // 0xFF00 picks the routine named EraseMemory; it must carry this same resolver.
        Routine erase = resolver.resolveByNumber(Routine.class, 0xFF00);
        assertEquals("EraseMemory", erase.getName());
        assertSame(resolver, ((AbstractMdxObject) erase).getMdxResolver());
        Session extended = resolver.resolveByName(Session.class, "extendedSession");
        assertEquals(3, extended.getNumber());
    }

    @Test
    void lookUpThatFindsNothingFails() {
        // 0x1234 is not among the sample's DIDs, and the sub-field name none matches nothing; both
        // look-ups must throw MdxResolutionException.
        assertThrows(MdxResolutionException.class, () -> resolver.resolveByNumber(Did.class, 0x1234));
        assertThrows(MdxResolutionException.class, () -> resolver.resolveList(SubField.class,
                "/MDX/ECU_DATA/DATA_IDENTIFIERS/DID[NUMBER='61840']/SUB_FIELD[NAME='none']"));
    }

    @Test
    void listCachedByAnInstanceLookUpHasEveryElementLinked() throws Exception {
        // The leading // selects DIDs anywhere in the document, so this path matches both DIDs.
        String all = "//MDX/ECU_DATA/DATA_IDENTIFIERS/DID";
        // The instance look-up runs first on the same path; checking index 1 covers an element
        // beyond the first one.
        resolver.resolveInstance(Did.class, all);
        List<Did> dids = resolver.resolveList(Did.class, all);
        assertSame(resolver, ((AbstractMdxObject) dids.get(1)).getMdxResolver());
    }

    @Test
    void resolverRegistryBundleStartsAgainAfterItStops() throws Exception {
        // Stopping and then starting a fresh Activator with the framework's context must leave the
        // registry able to hand out an RndMdxResolver again.
        BundleContext context = TestFramework.start().getBundleContext();
        Activator bundle = new Activator();
        bundle.stop(context);
        bundle.start(context);
        assertTrue(ResolverFactoryRegistryUtil.getResolver(MdxSample.storeUri()) instanceof RndMdxResolver);
    }
}
