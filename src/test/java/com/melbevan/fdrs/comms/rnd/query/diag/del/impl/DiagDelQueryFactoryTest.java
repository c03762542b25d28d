/*
 * Builds a store from the sample .ddl file and checks that the three DDL queries each return the
 * entry stored under their key, and null for a key that is absent. The framework is started before
 * anything is serialized. The serialized store file is then opened through the resource manager,
 * and the resulting retriever is shared by both tests.
 */
package com.melbevan.fdrs.comms.rnd.query.diag.del.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MDXToODX;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MoidrefProcUidMDX;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.PartNumberMDX;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.MDXToODXByMDXQuery;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.MoidrefUidByMDXQuery;
import com.melbevan.fdrs.comms.rnd.query.diag.del.api.PartNumberMDXByPartNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.launcher.felix.TestFramework;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The three DDL queries, created through the query factory registry, on a store built
 * from the sample .ddl file.
 */
class DiagDelQueryFactoryTest {

    /**
     * Set once in buildStore and shared by both tests.
     */
    private static ResourceRetriever retriever;

    @BeforeAll
    static void buildStore() throws Exception {
        // Must come before serialize: the serializer and query registries are filled by the
        // bundles this starts.
        TestFramework.start();
        // new File(URI) needs a file: URI, so the sample must sit on disk as a plain file and not
        // inside a jar.
        File ddl = new File(DiagDelQueryFactoryTest.class.getResource("/ddl/sample.ddl").toURI());
        // The resource manager opens the store file that serialize returns, not the .ddl source.
        File store = SerializerFactoryRegistryUtil.serialize(ddl.toURI());
        retriever = ResourceManagerRegistryUtil.getManagedResourceRetriever(store.toURI());
    }

    /**
     * Creates a fresh query on every call, so filter values set by one call never carry over to
     * the next.
     */
    private static PartNumberMDX partNumber(String number) throws Exception {
        PartNumberMDXByPartNumberQuery query = (PartNumberMDXByPartNumberQuery) QueryFactoryRegistryUtil
                .createQuery(retriever, PartNumberMDXByPartNumberQuery.class);
        query.getQueryFilter().setNumber(number);
        return query.execute();
    }

    @Test
    void eachQueryReturnsTheEntryForItsKey() throws Exception {
        // Looks up by part number and reads back the MDX name stored with it.
        assertEquals("MDX-0101", partNumber("JX7A-14C204-AB").getMdx());

        MDXToODXByMDXQuery odx = (MDXToODXByMDXQuery) QueryFactoryRegistryUtil
                .createQuery(retriever, MDXToODXByMDXQuery.class);
        // MDX-0103 is also a part number in the file: the MDX entry must not read back the other
        odx.getQueryFilter().setNumber("MDX-0103");
        // The result must be the MDX-to-ODX entry, whose ODX value is ODX-7703.
        MDXToODX mdxToOdx = odx.execute();
        assertEquals("ODX-7703", mdxToOdx.getODX());

        MoidrefUidByMDXQuery moidref = (MoidrefUidByMDXQuery) QueryFactoryRegistryUtil
                .createQuery(retriever, MoidrefUidByMDXQuery.class);
        // Sets the key to PROC-31 for the moidref and UID lookup.
        moidref.getQueryFilter().setNumber("PROC-31");
        MoidrefProcUidMDX entry = moidref.execute();
        // Both values come from the single entry stored under PROC-31.
        assertEquals("MOID-5001", entry.getMoidref());
        assertEquals("UID-0101", entry.getUid());
    }

    @Test
    void unknownPartNumberGivesAnEmptyResult() throws Exception {
        // A key that is absent gives null rather than an exception.
        assertNull(partNumber("NO-SUCH-PART"));
    }
}
