/*
 * Builds a GMRDB store from parent.gdx once, then layers MDX stores built from sample.mdx over it.
 * An MDX store opened with the GMRDB retriever as its second argument answers DID, DTC and routine
 * queries for entries the MDX file lacks, and returns them as MDX objects. The diff-serializer
 * tests build MDX stores against the GMRDB store's URI. They check that DIDs equal to GMRDB ones
 * are stored as DidRef entries, which resolve to full DIDs when the store is opened over the GMRDB
 * store.
 */
package com.melbevan.fdrs.comms.rnd.mdx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.MdxSerializerFactory;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.diff.MdxDiffSerializer;
import com.melbevan.fdrs.comms.rnd.model.mdx.pojo.impl.DidRef;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByNumber;
import com.melbevan.fdrs.launcher.felix.TestFramework;
import com.melbevan.fdt.mdx.pojo.impl.DidImpl;

import java.io.File;
import java.net.URI;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** An MDX store read over a GMRDB store, and the MDX store that refers to the GMRDB DIDs. */
class MdxOverGmrdbTest {

    /**
     * Absolute URI of the MDX source; each test that needs an MDX store serializes it anew.
     */
    private static final URI MDX = new File("src/test/resources/mdx/sample.mdx").getAbsoluteFile().toURI();

    /**
     * Shared GMRDB retriever, set in buildGmrdbStore; it is the parent of every layered MDX store,
     * and its URI is the diff baseline.
     */
    private static ResourceRetriever gmrdb;

    @BeforeAll
    static void buildGmrdbStore() throws Exception {
        TestFramework.start();
        URI gdx = new File("src/test/resources/mdx/parent.gdx").getAbsoluteFile().toURI();
        gmrdb = ResourceManagerRegistryUtil.getManagedResourceRetriever(SerializerFactoryRegistryUtil.serialize(gdx).toURI());
    }

    /**
     * Queries and getSingle may answer with a list or with a single object. This returns the first
     * element of a list, or passes a single object through, with an unchecked cast to the caller's
     * type.
     */
    @SuppressWarnings("unchecked")
    private static <T> T first(Object found) {
        return found instanceof List ? ((List<T>) found).get(0) : (T) found;
    }

    /**
     * Runs an MDX DID-by-number query and insists on exactly one match that is a DidImpl. A DID
     * found through the GMRDB parent must therefore come back as a full MDX object, not as a
     * reference.
     */
    private static Did did(ResourceRetriever store, int number) throws Exception {
        DidByNumberQuery query = (DidByNumberQuery) QueryFactoryRegistryUtil.createQuery(store, DidByNumberQuery.class);
        query.getQueryFilter().setNumber(number);
        List<Did> dids = query.execute();
        assertEquals(1, dids.size());
        assertTrue(dids.get(0) instanceof DidImpl);
        return dids.get(0);
    }

    @Test
    void mdxStoreOverGmrdbReturnsWhatTheMdxFileLacksAsMdxObjects() throws Exception {
        // Each test serializes the MDX file again and opens it with gmrdb as parent, so the tests
        // share no MDX store.
        URI store = SerializerFactoryRegistryUtil.serialize(MDX).toURI();
        ResourceRetriever mdx = ResourceManagerRegistryUtil.getManagedResourceRetriever(store, gmrdb);

        // Per the test name, 0x1234 is missing from sample.mdx, so VBATT and its id did_1234 come
        // from the GMRDB data.
        Did battery = did(mdx, 0x1234);
        assertEquals("VBATT", battery.getShortname());
        assertEquals("did_1234", battery.getId());

        DtcByNumberQuery dtcQuery = (DtcByNumberQuery) QueryFactoryRegistryUtil.createQuery(mdx, DtcByNumberQuery.class);
        dtcQuery.getQueryFilter().setNumber(0x0117);
        Dtc coolant = first(dtcQuery.execute());
        assertEquals("Coolant temperature sensor low", coolant.getDescription());

        RoutineByNumberQuery routineQuery = (RoutineByNumberQuery) QueryFactoryRegistryUtil.createQuery(mdx, RoutineByNumberQuery.class);
        routineQuery.getQueryFilter().setNumber(0x0301);
        Routine lampTest = first(routineQuery.execute());
        assertEquals("LAMP", lampTest.getShortname());
    }

    @Test
    void aDidOfBothStoresIsTheSameOnEveryCall() throws Exception {
        URI store = SerializerFactoryRegistryUtil.serialize(MDX).toURI();
        ResourceRetriever mdx = ResourceManagerRegistryUtil.getManagedResourceRetriever(store, gmrdb);
        // 0xDD01 is read twice through the same layered retriever; both reads must give the same
        // byte size.
        Did once = first(mdx.get(new DidKeyByNumber(0xDD01)));
        Did again = first(mdx.get(new DidKeyByNumber(0xDD01)));
        assertEquals(once.getByteSize(), again.getByteSize());
    }

    @Test
    void diffSerializerStoresDidRefsForTheDidsEqualToTheGmrdbOnes() throws Exception {
        URI gmrdbStore = gmrdb.getURI();
        // The factory and the serializer both get the GMRDB store's URI as baseline; process
        // writes a store for the MDX file and returns its File.
        File store = new MdxSerializerFactory(true, gmrdbStore).createSerializer(MDX, gmrdbStore).process(MDX);

        // Opened without a parent, the store shows what the diff kept: 0xF190 as a DidRef, and
        // 0xDD01 as a full DidImpl of 4 bytes.
        ResourceRetriever alone = ResourceManagerRegistryUtil.getManagedResourceRetriever(store.toURI());
        assertTrue(first(alone.getSingle(new DidKeyByNumber(0xF190))) instanceof DidRef);
        Did odometer = first(alone.getSingle(new DidKeyByNumber(0xDD01)));
        assertTrue(odometer instanceof DidImpl);
        assertEquals(4, odometer.getByteSize());

        // A second diff store opened over gmrdb resolves the 0xF190 reference, so the helper's
        // DidImpl check passes and the name from the GMRDB data is visible.
        ResourceRetriever overGmrdb = ResourceManagerRegistryUtil.getManagedResourceRetriever(
                new MdxSerializerFactory(true, gmrdbStore).createSerializer(MDX, gmrdbStore).process(MDX).toURI(), gmrdb);
        assertEquals("Vehicle Identification Number", did(overGmrdb, 0xF190).getName());
    }

    @Test
    void diffSerializerGivenTheMasterStoreFileStoresDidRefsToo() throws Exception {
        URI gmrdbStore = gmrdb.getURI();
        // Here the diff serializer is built directly and gets the GMRDB store as a File instead of
        // a URI; the expected DidRef for 0xF190 is the same.
        File store = new MdxDiffSerializer(new MdxSerializerFactory(true, gmrdbStore), MDX, new File(gmrdbStore)).process(MDX);
        ResourceRetriever alone = ResourceManagerRegistryUtil.getManagedResourceRetriever(store.toURI());
        assertTrue(first(alone.getSingle(new DidKeyByNumber(0xF190))) instanceof DidRef);
    }
}
