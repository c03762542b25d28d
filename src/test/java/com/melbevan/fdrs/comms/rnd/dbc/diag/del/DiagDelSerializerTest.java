/*
 * Starts the test framework, turns the bundled sample .ddl into a store file through the
 * serializer registry, then opens a retriever on that store. Through the retriever it reads back
 * the version record and one entry of each keyed kind. The second test writes a cut-off document
 * into a temporary directory and expects serialization to fail with DatabaseCreationException
 * instead of producing a store. Each test calls TestFramework.start() itself, ahead of any
 * registry call.
 */
package com.melbevan.fdrs.comms.rnd.dbc.diag.del;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.DatabaseCreationException;
import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MDXToODX;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MoidrefProcUidMDX;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.PartNumberMDX;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.comms.rnd.resource.diag.del.key.MDXKey;
import com.melbevan.fdrs.comms.rnd.resource.diag.del.key.MDXProcUidKey;
import com.melbevan.fdrs.comms.rnd.resource.diag.del.key.PartNumberKey;
import com.melbevan.fdrs.core.model.common.api.Version;
import com.melbevan.fdrs.launcher.felix.TestFramework;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A .ddl file becomes a store through the launcher-started DDL Activators.
 */
class DiagDelSerializerTest {

    @Test
    void storesTheThreeKindsOfEntryAndTheVersion() throws Exception {
        // Runs before any registry call, so serialize and the retriever lookup can reach the
        // launcher-started Activators.
        TestFramework.start();
        // The sample is loaded from the test classpath; if the resource is absent, getResource
        // returns null and the test fails here, before any assertion.
        File ddl = new File(getClass().getResource("/ddl/sample.ddl").toURI());
        // serialize takes the source URI and returns the built store as a File, whose URI then
        // identifies the store to the resource manager.
        File store = SerializerFactoryRegistryUtil.serialize(ddl.toURI());
        ResourceRetriever retriever = ResourceManagerRegistryUtil.getManagedResourceRetriever(store.toURI());

        Version version = retriever.getSingle(new VersionKey(1));
        assertEquals(1, version.getVersion());
        // Each lookup uses the key class of one entry kind, and each getSingle result is assigned
        // to the model type that key yields.
        PartNumberMDX partNumber = retriever.getSingle(new PartNumberKey("KV6T-14F642-CA"));
        assertEquals("MDX-0102", partNumber.getMdx());
        MDXToODX mdxToOdx = retriever.getSingle(new MDXKey("MDX-0101"));
        assertEquals("ODX-7701", mdxToOdx.getODX());
        // The procedure-uid entry carries two values, so both the moidref and the uid are checked.
        MoidrefProcUidMDX moidref = retriever.getSingle(new MDXProcUidKey("PROC-32"));
        assertEquals("MOID-5002", moidref.getMoidref());
        assertEquals("UID-0102", moidref.getUid());
    }

    @Test
    void unreadableFileGivesNoStore(@TempDir Path dir) throws Exception {
        TestFramework.start();
        // The text opens a list and stops inside an unclosed start tag, so the file is not
        // well-formed and serialize must throw rather than return a store.
        Path ddl = Files.writeString(dir.resolve("broken.ddl"), "<part-number-mdx-list><part-number-mdx");
        assertThrows(DatabaseCreationException.class, () -> SerializerFactoryRegistryUtil.serialize(ddl.toUri()));
    }
}
