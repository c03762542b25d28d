/*
 * Builds one JVDL store from the sample resource in @BeforeAll and shares its URI and retriever
 * across both tests, which only read from it. Reads take three routes: typed queries whose filter
 * is filled in by a lambda through StoreQueries.query, XPath paths through StoreQueries.xpath, and
 * the resolver registered for the store URI. The first test reads a converter, DIDs, signals and
 * parameters through each route. The second checks that a signal id repeated under two modules
 * stays apart per module, and that a query and an XPath give equal objects for the same signal.
 */
package com.melbevan.fdrs.comms.rnd.dbc.jvdl;

import static com.melbevan.fdrs.comms.rnd.dbc.StoreQueries.query;
import static com.melbevan.fdrs.comms.rnd.dbc.StoreQueries.xpath;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.etis.runtime.mdl.resolver.MdlResolver;
import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.model.jvdl.api.Module;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.ConverterByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.DidByNodeAddressProcUidAndDidIdQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdAndNodeAddressAndProcUidFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.NodeAddressProcUidDidIdSignalIdLsbAndMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalsByNodeAddressProcUidAndSpecQuery;
import com.melbevan.fdrs.comms.rnd.resolver.api.reg.ResolverFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resolver.jvdl.resolver.RndJVDLResolver;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.launcher.felix.TestFramework;
import com.melbevan.fdrs.masterlists.ConverterType;
import com.melbevan.fdrs.masterlists.Parameter;

import java.net.URI;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Builds the JVDL store of masterlists/sample.jvdl through the launcher-started Activators and
 * reads it back through queries, XPath templates and the resolver.
 */
class JvdlStoreTest {

    /**
     * Prefix that picks the module by node address and proc uid together; the tests append did,
     * signal and complex-tool steps to it, so changing it moves every path built from it.
     */
    private static final String PU1 = "/jv-did-list/modules/module[@node-address='7E0'][@proc-uid='PU1']";

    private static URI store;
    private static ResourceRetriever retriever;

    @BeforeAll
    static void buildStore() throws Exception {
        TestFramework.start();
        store = SerializerFactoryRegistryUtil.serialize(
                JvdlStoreTest.class.getResource("/masterlists/sample.jvdl").toURI()).toURI();
        retriever = ResourceManagerRegistryUtil.getManagedResourceRetriever(store);
    }


    /**
     * Joins the signal ids with single spaces in list order and trims the trailing space, so S2
     * then S1 gives "S2 S1" and an empty list gives "".
     */
    private static String signalIds(List<? extends SignalType> signals) {
        StringBuilder text = new StringBuilder();
        for (SignalType signal : signals) {
            text.append(signal.getSignalId()).append(' ');
        }
        return text.toString().trim();
    }

    /**
     * Sets all six filter fields (DID DD01, signal S1, bits 0 to 7) for the given module, so the
     * query returns a single SignalType; both tests use it to compare against other routes.
     */
    private static SignalType s1(String nodeAddress, String procUid) throws Exception {
        return query(retriever, SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbQuery.class,
                (NodeAddressProcUidDidIdSignalIdLsbAndMsbFilter f) -> {
                    f.setNodeAddress(nodeAddress);
                    f.setProcUid(procUid);
                    f.setDidId("DD01");
                    f.setSignalId("S1");
                    f.setLsb("0");
                    f.setMsb("7");
                });
    }

    @Test
    void queriesXPathsAndResolverReadTheStore() throws Exception {
        // The lambda's parameter type names the filter class; the query class decides whether one
        // object or a list comes back, a single Converter here and a List further down.
        Converter converter = query(retriever, ConverterByIdQuery.class, (IdFilter f) -> f.setId("2"));
        assertEquals(ConverterType.ENUM, converter.getType());
        Did did = query(retriever, DidByNodeAddressProcUidAndDidIdQuery.class, (IdAndNodeAddressAndProcUidFilter f) -> {
            f.setId("DD02");
            f.setNodeAddress("7E0");
            f.setProcUid("PU1");
        });
        assertEquals("ascii", did.getType());
        assertEquals("numeric", s1("7E0", "PU1").getType());
        // Signals of spec GGDS under the PU1 module at 7E0; exactly two are expected.
        List<SignalType> ggds = query(retriever, SignalsByNodeAddressProcUidAndSpecQuery.class, (IdAndNodeAddressAndProcUidFilter f) -> {
            f.setId("GGDS");
            f.setNodeAddress("7E0");
            f.setProcUid("PU1");
        });
        assertEquals(2, ggds.size());

        Module module = xpath(retriever, PU1);
        assertEquals("PU1", module.getProcUid());
        // The expected string fixes the order in which this path returns DD01's signals: S2 first,
        // then S1.
        assertEquals("S2 S1", signalIds(xpath(retriever, PU1 + "/did[@id='DD01']/signal")));
        List<Parameter> parameters = xpath(retriever, PU1 + "/did/signal[@signal-id='S1']/complex-tool[@id='CT1']/parameter");
        // Only the first parameter under S1's complex tool CT1 is checked; its value is 10.
        assertEquals("10", parameters.get(0).getValue());

        // The cast runs before the instanceof check, so a resolver that is not an MdlResolver
        // fails with ClassCastException before assertTrue is reached.
        MdlResolver resolver = (MdlResolver) ResolverFactoryRegistryUtil.getResolver(store);
        assertTrue(resolver instanceof RndJVDLResolver);
        // The resolver must return the same "S2 S1" order as the XPath route above.
        List<SignalType> signals = resolver.resolveList(SignalType.class, PU1 + "/did[@id='DD01']/signal");
        assertEquals("S2 S1", signalIds(signals));
        Parameter p2 = resolver.resolveInstance(Parameter.class,
                PU1 + "/did/signal[@signal-id='S2']/complex-tool[@id='CT2']/parameter");
        assertEquals("5", p2.getValue());
    }

    @Test
    void signalsAreKeptApartByModuleAndFoundAlikeByTwoRoutes() throws Exception {
        // DD01/S1 stands in both modules with different parameters
        List<Parameter> at726 = xpath(retriever, "/jv-did-list/modules/module[@node-address='726'][@proc-uid='PU2']"
                + "/did/signal[@signal-id='S1']/complex-tool[@id='CT1']/parameter");
        // The PU2 module at 726 gives 99 for the same DD01/S1/CT1 parameter that gives 10 under
        // PU1, so the two modules' signals are stored separately.
        assertEquals("99", at726.get(0).getValue());
        List<SignalType> ofDid = xpath(retriever, PU1 + "/did[@id='DD01']/signal");
        // Index 1 is S1, given the "S2 S1" order checked in the other test; equality with the
        // query's result shows that both routes yield equal objects.
        assertEquals(s1("7E0", "PU1"), ofDid.get(1));
    }
}
