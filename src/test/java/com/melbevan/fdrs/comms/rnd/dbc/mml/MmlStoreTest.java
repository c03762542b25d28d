/*
 * Serializes the sample MML resource once in @BeforeAll and shares the store URI and retriever
 * across the tests that read it. Module parameters are read through queries built from the query
 * factory, through XPath queries and through the resolver registered for the store. The checks
 * require that an override is keyed by specification as well as by prodspec and uid, that a
 * disabled override gives no parameters, and that equal parameter sets are stored once. Two tests
 * serialize their own input instead: a copy of the sample with start-tag attributes moved onto new
 * lines, and a pair of resolvers built for URIs that share a file name.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mml;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.etis.runtime.mml.resolver.MmlResolver;
import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mml.api.AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilter;
import com.melbevan.fdrs.comms.rnd.query.mml.api.ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery;
import com.melbevan.fdrs.comms.rnd.query.mml.api.ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery;
import com.melbevan.fdrs.comms.rnd.resolver.api.reg.ResolverFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.mml.key.ParameterSetKey;
import com.melbevan.fdrs.comms.rnd.resolver.mml.legacy.LegacyRndMmlResolver;
import com.melbevan.fdrs.comms.rnd.xpath.api.reg.XPathQueryFactoryRegistryUtil;
import com.melbevan.fdrs.launcher.felix.TestFramework;
import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterSet;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Builds the MML store of masterlists/sample.mml through the launcher-started Activators and
 * reads it back through queries, XPath templates and the resolver.
 */
class MmlStoreTest {

    /**
     * Picks the PCM module at 7E0 by node address, acronym and specification, down to complex tool
     * CT1; tests append the parameter-set or override steps to it.
     */
    private static final String PCM = "/master-module-list/module[@node-address='7E0'][@acronym='PCM']"
            + "[@specification='GGDS']/complex-tools/complex-tool[@id='CT1']";

    private static URI store;
    private static ResourceRetriever retriever;

    @BeforeAll
    static void buildStore() throws Exception {
        TestFramework.start();
        File file = SerializerFactoryRegistryUtil.serialize(MmlStoreTest.class.getResource("/masterlists/sample.mml").toURI());
        store = file.toURI();
        retriever = ResourceManagerRegistryUtil.getManagedResourceRetriever(store);
    }

    /**
     * Joins id=value pairs with spaces in list order, e.g. P1 with 10 and P2 with on gives "P1=10
     * P2=on"; an empty list gives "".
     */
    private static String values(List<Parameter> parameters) {
        StringBuilder text = new StringBuilder();
        for (Parameter parameter : parameters) {
            text.append(parameter.getId()).append('=').append(parameter.getValue()).append(' ');
        }
        return text.toString().trim();
    }

    /**
     * Creates a new query on each call and fixes address 7E0, acronym PCM and complex tool CT1, so
     * only specification, prodspec and uid vary between calls; the query runs as soon as the
     * filter is filled in.
     */
    private static List<Parameter> override(String specification, String prodspec, String uid) throws Exception {
        Query<List<Parameter>, AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilter> query =
                QueryFactoryRegistryUtil.createQuery(retriever,
                        ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery.class);
        query.getQueryFilter().setAddress("7E0");
        query.getQueryFilter().setAcronym("PCM");
        query.getQueryFilter().setComplexToolId("CT1");
        query.getQueryFilter().setSpecification(specification);
        query.getQueryFilter().setProdpsec(prodspec);
        query.getQueryFilter().setUid(uid);
        return query.execute();
    }

    @Test
    void queriesXPathsAndResolverGiveTheModuleParameters() throws Exception {
        // The factory returns the query with a wildcard filter type, so it is cast to the concrete
        // class to reach its filter setters, then run through the first reference.
        Query<List<Parameter>, ?> query = QueryFactoryRegistryUtil.createQuery(retriever,
                ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery.class);
        ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery typed =
                (ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery) query;
        typed.getQueryFilter().setAddress("7E0");
        typed.getQueryFilter().setAcronym("PCM");
        typed.getQueryFilter().setComplexToolId("CT2");
        typed.getQueryFilter().setSpecification("GGDS");
        // CT2 under GGDS has one parameter, P3 with value 5.
        assertEquals("P3=5", values(query.execute()));
        assertEquals("P1=20", values(override("GGDS", "PS1", "U1")));
        // the same override under a specification of the same length keeps its own parameters
        assertEquals("P1=40", values(override("VCMM", "PS1", "U1")));

        // The XPath result is cast to List<Parameter>; CT1's own set holds P1 and P2, while the
        // PS1/U1 override set below holds only P1.
        assertEquals("P1=10 P2=on", values((List<Parameter>) XPathQueryFactoryRegistryUtil
                .createXPathQuery(retriever, PCM + "/params:parameter-set/params:parameter").execute()));
        // The path also requires enabled='true' on the override, so it matches only enabled
        // overrides.
        String overrideXPath = PCM + "/override[@prodspec-uid='PS1'][@uid='U1'][@enabled='true']"
                + "/params:parameter-set/params:parameter";
        assertEquals("P1=20", values((List<Parameter>) XPathQueryFactoryRegistryUtil
                .createXPathQuery(retriever, overrideXPath).execute()));

        // The cast runs before the instanceof check, so a resolver that is not an MmlResolver
        // fails with ClassCastException before assertTrue.
        MmlResolver resolver = (MmlResolver) ResolverFactoryRegistryUtil.getResolver(store);
        assertTrue(resolver instanceof LegacyRndMmlResolver);
        assertEquals("P1=20", values(resolver.resolveList(Parameter.class, overrideXPath)));
        assertEquals("P1", resolver.resolveInstance(Parameter.class, overrideXPath).getId());
    }

    @Test
    void anOverrideIsStoredOnlyWhenEnabled() throws Exception {
        // Either an exception or an empty list counts as "not stored": a throw sets the result to
        // null, and the assertion message shows the list when it is neither.
        List<Parameter> disabled;
        try {
            disabled = override("GGDS", "PS2", "U2");
        } catch (Exception e) {
            disabled = null;
        }
        assertTrue(disabled == null || disabled.isEmpty(), String.valueOf(disabled));
    }

    @Test
    void equalParameterSetsAreStoredOnce() throws Exception {
        // PCM CT1, its PS1 override, PCM CT2 and the VCMM PS1 override make four sets; BCM CT1
        // and VCMM CT1 equal PCM CT1
        ParameterSet fourth = retriever.get(new ParameterSetKey(3));
        assertNotNull(fourth);
        assertThrows(ResourceException.class, () -> retriever.get(new ParameterSetKey(4)));
    }

    @Test
    void startTagsSpreadOverLinesAreRead(@TempDir Path dir) throws Exception {
        Path wrapped = dir.resolve("wrapped.mml");
        Path sample = Path.of(MmlStoreTest.class.getResource("/masterlists/sample.mml").toURI());
        // Replaces each closing quote followed by a space with a quote and a newline, so every
        // attribute after the first in a start tag moves onto its own line.
        Files.writeString(wrapped, Files.readString(sample).replace("\" ", "\"\n"));
        File file = SerializerFactoryRegistryUtil.serialize(wrapped.toUri());
        // The wrapped copy must still yield a fourth parameter set, key 3, like the original
        // sample.
        assertNotNull(ResourceManagerRegistryUtil.getManagedResourceRetriever(file.toURI()).get(new ParameterSetKey(3)));
    }

    @Test
    void resolversOfFilesWithTheSameNameAreBothBuilt() {
        // The first resolver is built outside assertDoesNotThrow, so if it throws the test fails
        // as well; the second, for another directory with the same file name, must not throw.
        new LegacyRndMmlResolver(URI.create("file:/one/same.mml"));
        assertDoesNotThrow(() -> new LegacyRndMmlResolver(URI.create("file:/two/same.mml")));
    }
}
