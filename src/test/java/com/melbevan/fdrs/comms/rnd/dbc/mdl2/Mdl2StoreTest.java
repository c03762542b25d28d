/*
 * Serializes the sample MDL2 resource once in @BeforeAll and shares the store URI and retriever
 * across all four tests, which only read from it. The first test reads converters, DIDs, signals,
 * commands, parameters and overrides through filter-configured queries, through XPath paths (some
 * with mdl: and params: prefixed steps) and through the resolver registered for the store. The
 * others check that two signals with the same DID name and signal id are both stored and can be
 * reached by an extended signal id or by bit range, and that two query objects of the same class
 * keep separate filters. The last reads all four converters and the ASCII converter's fill value.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdl2;

import static com.melbevan.fdrs.comms.rnd.dbc.StoreQueries.query;
import static com.melbevan.fdrs.comms.rnd.dbc.StoreQueries.xpath;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.etis.runtime.mdl.resolver.MdlResolver;
import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.CommandByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ConverterByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.DidAndSignalIdLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.DidByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.DidNameAndSignalIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.MdlIdAndComplexToolIdAndProdspecUidAndUidFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.MdlIdAndComplexToolIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ModuleAddressAndSpecFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ModuleAddressFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ParametersByCommandMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidAndSignalIdLsbMsbQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidNameAndSignalIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByModuleAddressAndSpecQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.resolver.api.reg.ResolverFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resolver.mdl2.resolver.RndMdl2Resolver;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.launcher.felix.TestFramework;
import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.ConverterType;
import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterOverride;
import com.melbevan.fdrs.masterlists.Signal;

import java.net.URI;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Builds the MDL2 store of masterlists/sample.mdl2 through the launcher-started Activators and
 * reads it back through queries, XPath templates and the resolver.
 */
class Mdl2StoreTest {

    private static URI store;
    private static ResourceRetriever retriever;

    @BeforeAll
    static void buildStore() throws Exception {
        TestFramework.start();
        store = SerializerFactoryRegistryUtil.serialize(
                Mdl2StoreTest.class.getResource("/masterlists/sample.mdl2").toURI()).toURI();
        retriever = ResourceManagerRegistryUtil.getManagedResourceRetriever(store);
    }


    /**
     * Joins mdl ids with single spaces in list order and trims the trailing space; a list holding
     * only signal 101 gives "101" and an empty list gives "".
     */
    private static String mdlIds(List<? extends Signal> signals) {
        StringBuilder text = new StringBuilder();
        for (Signal signal : signals) {
            text.append(signal.getMdlId()).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    void queriesXPathsAndResolverReadTheStore() throws Exception {
        // Converter 1 is numeric; the loop in the last test checks the same value together with
        // the other three types.
        Converter converter = query(retriever, ConverterByIdQuery.class, (IdFilter f) -> f.setId("1"));
        assertEquals(ConverterType.NUMERIC, converter.getType());
        Did did = query(retriever, DidByIdQuery.class, (IdFilter f) -> f.setId("DD01"));
        assertEquals("numeric", did.getType());
        // With the plain DID name and signal id, DD01/S1 resolves to signal 100.
        Signal s1 = query(retriever, SignalByDidNameAndSignalIdQuery.class, (DidNameAndSignalIdFilter f) -> {
            f.setDidName("DD01");
            f.setSignalId("S1");
        });
        assertEquals(100, s1.getMdlId());
        List<Signal> at726 = query(retriever, SignalByModuleAddressQuery.class, (ModuleAddressFilter f) -> f.setAddress("726"));
        // Address 726 holds two signals; narrowing to spec GGDS leaves only 101, so the other one
        // there is 102.
        assertEquals(2, at726.size());
        List<Signal> ggdsAt726 = query(retriever, SignalByModuleAddressAndSpecQuery.class, (ModuleAddressAndSpecFilter f) -> {
            f.setAddress("726");
            f.setSpec("GGDS");
        });
        assertEquals("101", mdlIds(ggdsAt726));
        List<Command> commands = query(retriever, CommandByModuleAddressQuery.class, (ModuleAddressFilter f) -> f.setAddress("7E0"));
        assertEquals(200, commands.get(0).getMdlId());
        // The command's mdl id is passed as the string "200" and paired with complex tool CT3.
        List<Parameter> parameters = query(retriever, ParametersByCommandMdlIdAndComplexToolIdQuery.class,
                (MdlIdAndComplexToolIdFilter f) -> {
                    f.setMdlId("200");
                    f.setComplexToolId("CT3");
                });
        assertEquals("1", parameters.get(0).getValue());
        // All four fields must be set; a list of exactly one override is expected.
        List<ParameterOverride> overrides = query(retriever, ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class,
                (MdlIdAndComplexToolIdAndProdspecUidAndUidFilter f) -> {
                    f.setMdlId("100");
                    f.setComplexToolId("CT1");
                    f.setProdspecUid("PS1");
                    f.setUid("U1");
                });
        // only the override of the filter's prodspec uid and uid, not PS2/U2 beside it
        assertEquals(1, overrides.size());
        assertEquals("20", overrides.get(0).getParameterSet().getParameters().get(0).getValue());

        // Selects a signal by DID name, signal id, lsb and msb attributes together; these values
        // pick 102, not 101, which shares DD02/S2.
        Signal s2 = xpath(retriever, "/master-did-list2/signals/signal[@did-name='DD02'][@signal-id='S2'][@lsb='8'][@msb='15']");
        assertEquals(102, s2.getMdlId());
        // The predicate tests a nested mdl:modules/mdl:module node-address, so only the VCMM
        // signal placed at 726 matches, giving "102".
        assertEquals("102", mdlIds(xpath(retriever, 
                "/master-did-list2/signals/signal[@spec='VCMM'][mdl:modules/mdl:module[@node-address='726']]")));
        // Here the command, complex-tool and override steps carry the mdl: prefix, unlike the
        // unprefixed signal path above; the same string is reused for the resolver checks.
        String commandOverrides = "/master-did-list2/commands/mdl:command[@mdl-id='200']"
                + "/mdl:complex-tools/mdl:complex-tool[@id='CT3']/mdl:override[@prodspec-uid='PS2'][@uid='U2']";
        List<ParameterOverride> fromXPath = xpath(retriever, commandOverrides);
        assertEquals(1, fromXPath.size());
        assertEquals("3", fromXPath.get(0).getParameterSet().getParameters().get(0).getValue());

        MdlResolver resolver = (MdlResolver) ResolverFactoryRegistryUtil.getResolver(store);
        assertTrue(resolver instanceof RndMdl2Resolver);
        // resolveList and resolveInstance run on the same path; the list must hold one override
        // with PS2, and the single instance must carry uid U2.
        List<ParameterOverride> resolved = resolver.resolveList(ParameterOverride.class, commandOverrides);
        assertEquals(1, resolved.size());
        assertEquals("PS2", resolved.get(0).getProdspecUid());
        assertEquals("U2", resolver.resolveInstance(ParameterOverride.class, commandOverrides).getUid());
        Parameter p1 = resolver.resolveInstance(Parameter.class, "/master-did-list2/signals/signal[@mdl-id='100']"
                + "/mdl:complex-tools/mdl:complex-tool[@id='CT1']/params:parameter-set/params:parameter");
        assertEquals("10", p1.getValue());
    }

    @Test
    void clashingSignalsAreBothKept() throws Exception {
        // DD02/S2 twice: the first keeps the plain key, the second's key is extended
        Signal first = query(retriever, SignalByDidNameAndSignalIdQuery.class, (DidNameAndSignalIdFilter f) -> {
            f.setDidName("DD02");
            f.setSignalId("S2");
        });
        // With the plain DD02/S2 key, the query returns the first stored signal, 101.
        assertEquals(101, first.getMdlId());
        // The second signal is asked for by its extended signal id; its parts match spec VCMM and
        // bits 8 to 15, the values signal 102 is found by elsewhere in this class.
        Signal second = query(retriever, SignalByDidNameAndSignalIdQuery.class, (DidNameAndSignalIdFilter f) -> {
            f.setDidName("DD02");
            f.setSignalId("S2_VCMM_8_15");
        });
        assertEquals(102, second.getMdlId());
        // The bit-range query uses the plain id S2 with bits 8 to 15 and must reach the same
        // signal as the extended id, so lsb and msb tell the two clashing signals apart.
        Signal byBits = query(retriever, SignalByDidAndSignalIdLsbMsbQuery.class, (DidAndSignalIdLsbMsbFilter f) -> {
            f.setDid("DD02");
            f.setSignalId("S2");
            f.setSubFieldLsb(8);
            f.setSubFieldMsb(15);
        });
        assertEquals(second, byBits);
    }

    @Test
    void queriesBuiltBeforeRunningKeepTheirOwnAddress() throws Exception {
        // Two query objects of the same class are created and both filters are set before either
        // one runs; each must still answer for its own address.
        SignalByModuleAddressQuery at726 =
                (SignalByModuleAddressQuery) QueryFactoryRegistryUtil.createQuery(retriever, SignalByModuleAddressQuery.class);
        at726.getQueryFilter().setAddress("726");
        SignalByModuleAddressQuery at7E0 =
                (SignalByModuleAddressQuery) QueryFactoryRegistryUtil.createQuery(retriever, SignalByModuleAddressQuery.class);
        at7E0.getQueryFilter().setAddress("7E0");
        // 726 has signals 101 and 102; 100 stands only at 7E0
        assertFalse(mdlIds(at726.execute()).contains("100"));
        assertTrue(mdlIds(at7E0.execute()).contains("100"));
    }

    @Test
    void everyConverterTypeIsRead() throws Exception {
        // Builds a space-separated string of each converter type's value() in id order 1 to 4;
        // trim removes the last space before the compare.
        String types = "";
        for (String id : new String[] { "1", "2", "3", "4" }) {
            Converter converter = xpath(retriever, "/master-did-list2/converters/converter[@id='" + id + "']");
            types += converter.getType().value() + " ";
        }
        assertEquals("numeric enum ascii bcd", types.trim());
        Converter ascii = xpath(retriever, "/master-did-list2/converters/converter[@id='3']");
        // Only the ASCII converter, id 3, is read for ASCII parameters; its fill value comes back
        // as the string "20".
        assertEquals("20", ascii.getAsciiParameters().getAsciiFillValue());
    }
}
