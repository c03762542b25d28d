/*
 * Runs queries made by the registered MdxQueryFactory against the shared sample store from
 * MdxSample, and checks the registries behind those queries. The query helper hides the raw-type
 * cast needed to pass any query class to createQuery. Two tests change the singleton
 * QueryFactoryRegistry or QueryExecutorRegistry and then put it back, because other tests in the
 * same JVM use those singletons. In the executor test, the order of unbind, start, stop and rebind
 * decides which executor is checked.
 */
package com.melbevan.fdrs.comms.rnd.mdx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.MemoryArea;
import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutionException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.exe.QueryExecutorRegistry;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.impl.Activator;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidNumericRangesByDidNumberSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.MemoryAreaByStartAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByPhysicalAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByNameAndSubFunctionIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SessionByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByLsbMsbAndDidNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.impl.MdxQueryFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** One query of each family, made by the registered MdxQueryFactory, on the sample store. */
class MdxQueryTest {

    /**
     * Set once in openStore; MdxSample serializes the sample only on its first call in the JVM.
     */
    private static ResourceRetriever store;

    @BeforeAll
    static void openStore() throws Exception {
        store = MdxSample.retriever();
    }

    /**
     * createQuery is called with a raw Class so that any query interface fits, and the result is
     * cast back to the requested type unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <Q> Q query(Class<Q> type) throws Exception {
        return (Q) QueryFactoryRegistryUtil.createQuery(store, (Class) type);
    }

    @Test
    void eachQueryFamilyReturnsTheObjectItNames() throws Exception {
        // 0xF190 is the DID whose short name is VIN; this query returns a list.
        DidByNumberQuery byNumber = query(DidByNumberQuery.class);
        byNumber.getQueryFilter().setNumber(0xF190);
        List<Did> dids = byNumber.execute();
        assertEquals("VIN", dids.get(0).getShortname());

        // The session, DTC, memory-area, sub-field and sub-function queries here return one
        // object, while the DID and PLL queries return lists.
        SessionByNameQuery byName = query(SessionByNameQuery.class);
        byName.getQueryFilter().setName("programmingSession");
        Session session = byName.execute();
        assertEquals(2, session.getNumber());

        DtcByIdQuery byId = query(DtcByIdQuery.class);
        byId.getQueryFilter().setId("DTC_B12A13");
        Dtc dtc = byId.execute();
        assertEquals(0xB12A, dtc.getNumber());

        PllByPhysicalAddressQuery byAddress = query(PllByPhysicalAddressQuery.class);
        // The first PLL at physical address 16 has the id PLL_LIN.
        byAddress.getQueryFilter().setAddress(16);
        List<PhysicalAndLinkLayer> plls = byAddress.execute();
        assertEquals("PLL_LIN", plls.get(0).getId());
        MemoryAreaByStartAddressQuery byStart = query(MemoryAreaByStartAddressQuery.class);
        // 0x10000 (65536) is the start address of the memory area named application.
        byStart.getQueryFilter().setAddress(0x10000);
        MemoryArea area = byStart.execute();
        assertEquals("application", area.getName());

        // LSB and MSB are both 24, so the sub-field asked for is the single bit 24 of DID 0xDD01.
        SubFieldByLsbMsbAndDidNumberQuery byLsbMsb = query(SubFieldByLsbMsbAndDidNumberQuery.class);
        byLsbMsb.getQueryFilter().setNumber(0xDD01);
        byLsbMsb.getQueryFilter().setSubFieldLsb(24);
        byLsbMsb.getQueryFilter().setSubFieldMsb(24);
        SubField valid = byLsbMsb.execute();
        assertEquals("OdometerValid", valid.getName());

        ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery byService =
                query(ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery.class);
        // Parameter 3 of service 0x10 is expected to be named extended.
        byService.getQueryFilter().setNumber(3);
        byService.getQueryFilter().setServiceNumber(0x10);
        SubfunctionParameter parameter = byService.execute();
        assertEquals("extended", parameter.getName());

        ServiceSubfunctionParameterByNameAndSubFunctionIdQuery byServiceName =
                query(ServiceSubfunctionParameterByNameAndSubFunctionIdQuery.class);
        // The same service is named here instead of numbered, and the sub-function parameter is
        // picked by its id.
        byServiceName.getQueryFilter().setServiceName("DiagnosticSessionControl");
        byServiceName.getQueryFilter().setId("SF_10_01");
        SubfunctionParameter named = byServiceName.execute();
        assertEquals("default", named.getName());
    }

    @Test
    void aFactoryWithThePriorityOfABoundOneIsBoundToo() throws Exception {
        QueryFactoryRegistry registry = QueryFactoryRegistry.getSingleton();
        // The anonymous subclass keeps MdxQueryFactory's behaviour but reports a new id, so it can
        // be bound beside the registered factory.
        MdxQueryFactory twin = new MdxQueryFactory() {
            @Override
            public String getId() {
                return "MDX-TWIN";
            }
        };
        registry.bindQueryFactory(twin);
        // Unbinding in finally restores the singleton registry even when the assertion fails.
        try {
            assertSame(twin, registry.getQueryFactory("MDX-TWIN"));
        } finally {
            registry.unbindQueryFactory(twin);
        }
    }

    @Test
    void theExecutorOfAStoppedBundleTakesNoMoreQueries() throws Exception {
        QueryExecutorRegistry registry = QueryExecutorRegistry.getSingleton();
        // The running executor is taken out first, so that the executor read after bundle.start is
        // the one this Activator registered.
        QueryExecutor running = registry.getQueryExecutor();
        registry.unbindQueryExecutor(running);
        Activator bundle = new Activator();
        // The test relies on start and stop accepting a null BundleContext.
        bundle.start(null);
        QueryExecutor stopped = registry.getQueryExecutor();
        bundle.stop(null);
        // The original executor is bound back before querying, so this test and later ones still
        // have a working executor.
        registry.bindQueryExecutor(running);
        DidByNumberQuery byNumber = query(DidByNumberQuery.class);
        // The stopped executor must refuse the query with QueryExecutionException instead of
        // running it.
        assertThrows(QueryExecutionException.class, () -> stopped.asyncExecute(byNumber));
    }

    @Test
    void subFieldWithoutNumericRangesGivesNone() throws Exception {
        // OdometerValid is the one-bit sub-field found in the first test; it has no numeric
        // ranges, so the query returns null.
        DidNumericRangesByDidNumberSubFieldNameQuery ranges = query(DidNumericRangesByDidNumberSubFieldNameQuery.class);
        ranges.getQueryFilter().setNumber(0xDD01);
        ranges.getQueryFilter().setName("OdometerValid");
        assertNull(ranges.execute());
    }
}
