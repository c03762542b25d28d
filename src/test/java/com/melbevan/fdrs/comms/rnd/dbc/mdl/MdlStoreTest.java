/*
 * Serializes the sample MDL resource once in @BeforeAll and shares the store URI and retriever
 * across both tests, which only read from it. The first test reads signals, commands, command
 * parameters and parameter overrides through filter-configured queries, through XPath paths and
 * through the resolver registered for the store. Its assertions require that overrides are matched
 * on complex tool, prodspec uid and uid together. The second test checks that one signal placed
 * under two module addresses is returned by the query for each address and by the query for its
 * spec.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdl;

import static com.melbevan.fdrs.comms.rnd.dbc.StoreQueries.query;
import static com.melbevan.fdrs.comms.rnd.dbc.StoreQueries.xpath;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.etis.runtime.mdl.resolver.MdlResolver;
import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.CommandByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.DidAndSignalIdLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.MdlIdAndComplexToolIdAndProdspecUidAndUidFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.MdlIdAndComplexToolIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ModuleAddressFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.ParametersByCommandMdlIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalByDidAndSignalIdLsbMsbQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalByModuleAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SignalBySpecQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SpecFilter;
import com.melbevan.fdrs.comms.rnd.resolver.api.reg.ResolverFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resolver.mdl.legacy.LegacyRndMdlResolver;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.launcher.felix.TestFramework;
import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterOverride;
import com.melbevan.fdrs.masterlists.Signal;

import java.net.URI;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Builds the MDL store of masterlists/sample.mdl through the launcher-started Activators and
 * reads it back through queries, XPath templates and the resolver.
 */
class MdlStoreTest {

    private static URI store;
    private static ResourceRetriever retriever;

    @BeforeAll
    static void buildStore() throws Exception {
        TestFramework.start();
        store = SerializerFactoryRegistryUtil.serialize(
                MdlStoreTest.class.getResource("/masterlists/sample.mdl").toURI()).toURI();
        retriever = ResourceManagerRegistryUtil.getManagedResourceRetriever(store);
    }


    @Test
    void queriesXPathsAndResolverReadTheStore() throws Exception {
        // A list query; only the first signal at address 726 is checked, whose mdl id is 11.
        List<Signal> at726 = query(retriever, SignalByModuleAddressQuery.class, (ModuleAddressFilter f) -> f.setAddress("726"));
        assertEquals(11, at726.get(0).getMdlId());
        // In this filter the bit range is set as ints, here bits 0 to 15 of DD01/S1, and the query
        // returns one Signal.
        Signal s1 = query(retriever, SignalByDidAndSignalIdLsbMsbQuery.class, (DidAndSignalIdLsbMsbFilter f) -> {
            f.setDid("DD01");
            f.setSignalId("S1");
            f.setSubFieldLsb(0);
            f.setSubFieldMsb(15);
        });
        assertEquals(10, s1.getMdlId());
        List<Command> commands = query(retriever, CommandByModuleAddressQuery.class, (ModuleAddressFilter f) -> f.setAddress("726"));
        assertEquals("Learn", commands.get(0).getCmdName());
        // The filter takes the command's mdl id as the string "20", while getMdlId on signals is
        // compared with int values.
        List<Parameter> commandParameters = query(retriever, ParametersByCommandMdlIdAndComplexToolIdQuery.class,
                (MdlIdAndComplexToolIdFilter f) -> {
                    f.setMdlId("20");
                    f.setComplexToolId("CT3");
                });
        assertEquals("1", commandParameters.get(0).getValue());
        // All four filter fields must be set; the result is a list, which is expected to hold
        // exactly one override.
        List<ParameterOverride> overrides = query(retriever, ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery.class,
                (MdlIdAndComplexToolIdAndProdspecUidAndUidFilter f) -> {
                    f.setMdlId("10");
                    f.setComplexToolId("CT1");
                    f.setProdspecUid("PS1");
                    f.setUid("U1");
                });
        // only the override of the filter's prodspec uid and uid, not PS2/U2 beside it
        assertEquals(1, overrides.size());
        // Walks override, then parameter set, then its first parameter, to reach the value.
        assertEquals("20", overrides.get(0).getParameterSet().getParameters().get(0).getValue());
        // the override of the filter's complex tool, not CT1's with the same prodspec uid and uid
        ParameterOverride ct5 = xpath(retriever, "/master-did-list/signal[@mdl-id='10']/complex-tools"
                + "/complex-tool[@id='CT5']/override[@prodspec-uid='PS1'][@uid='U1']");
        // CT5 gives 6500, while CT1 with the same prodspec uid and uid gives 20, so the complex
        // tool id is part of the match.
        assertEquals("6500", ct5.getParameterSet().getParameters().get(0).getValue());

        // Only the parameter-set and parameter steps carry the params: prefix; the signal and
        // complex-tool steps have none.
        List<Parameter> parameters = xpath(retriever, "/master-did-list/signal[@mdl-id='10']/complex-tools"
                + "/complex-tool[@id='CT1']/params:parameter-set/params:parameter");
        assertEquals("10", parameters.get(0).getValue());
        // One path is shared by the XPath check and the resolver checks below, so both routes read
        // the same override.
        String commandOverrides = "/master-did-list/command[@mdl-id='20']/complex-tools/complex-tool[@id='CT3']"
                + "/override[@prodspec-uid='PS2'][@uid='U2']";
        List<ParameterOverride> fromXPath = xpath(retriever, commandOverrides);
        assertEquals(1, fromXPath.size());
        assertEquals("3", fromXPath.get(0).getParameterSet().getParameters().get(0).getValue());

        // The cast runs before the instanceof check, so a resolver that is not an MdlResolver
        // fails with ClassCastException before assertTrue.
        MdlResolver resolver = (MdlResolver) ResolverFactoryRegistryUtil.getResolver(store);
        assertTrue(resolver instanceof LegacyRndMdlResolver);
        // resolveInstance returns a single object, whose prodspec uid must be PS2, as in the
        // path's predicate.
        assertEquals("PS2", resolver.resolveInstance(ParameterOverride.class, commandOverrides).getProdspecUid());
        List<Parameter> resolvedParameters = resolver.resolveList(Parameter.class, "/master-did-list/command[@mdl-id='20']"
                + "/complex-tools/complex-tool[@id='CT3']/params:parameter-set/params:parameter");
        assertEquals("P9", resolvedParameters.get(0).getId());
        // Spec VCMM resolves first to signal 11, the same mdl id the address query found at 726.
        List<Signal> vcmm = resolver.resolveList(Signal.class, "/master-did-list/signal[@spec='VCMM']");
        assertEquals(11, vcmm.get(0).getMdlId());
    }

    @Test
    void aSignalInTwoModulesIsFoundByEachAddressAndByItsSpec() throws Exception {
        List<Signal> at7E0 = query(retriever, SignalByModuleAddressQuery.class, (ModuleAddressFilter f) -> f.setAddress("7E0"));
        List<Signal> at726 = query(retriever, SignalByModuleAddressQuery.class, (ModuleAddressFilter f) -> f.setAddress("726"));
        List<Signal> vcmm = query(retriever, SignalBySpecQuery.class, (SpecFilter f) -> f.setSpec("VCMM"));
        // Address 7E0 has two signals and 726 has one, and that one is also among 7E0's, so a
        // signal under two modules appears under each address.
        assertEquals(2, at7E0.size());
        assertEquals(1, at726.size());
        assertTrue(at7E0.contains(at726.get(0)));
        // List equality compares elements in order, so the VCMM spec query must return exactly the
        // one signal found at 726.
        assertEquals(at726, vcmm);
    }
}
