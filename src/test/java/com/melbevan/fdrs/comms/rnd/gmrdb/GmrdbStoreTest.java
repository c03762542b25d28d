/*
 * Checks that a .gdx file is turned into a store through the Activators that TestFramework.start()
 * brings up, and that a file with the wrong content is refused. The first test opens the store and
 * reads its version entry. The second test writes a file with the .gdx extension but an MDX root
 * element.
 */
package com.melbevan.fdrs.comms.rnd.gmrdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.DatabaseCreationException;
import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.core.model.common.api.Version;
import com.melbevan.fdrs.launcher.felix.TestFramework;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A .gdx file becomes a store through the launcher-started Activators. */
class GmrdbStoreTest {

    @BeforeAll
    static void startFramework() throws Exception {
        TestFramework.start();
    }

    @Test
    void gdxFileBecomesStoreWithVersionOne() throws Exception {
        // The serializer returns the store file on disk; its URI is what the resource manager
        // opens.
        File store = SerializerFactoryRegistryUtil.serialize(new File("src/test/resources/gmrdb/sample.gdx").getAbsoluteFile().toURI());
        assertTrue(store.isFile());
        // VersionKey(1) names the store's version entry, which must read 1.0.
        Version version = ResourceManagerRegistryUtil.getManagedResourceRetriever(store.toURI()).getSingle(new VersionKey(1));
        assertEquals(1.0, version.getVersion());
    }

    @Test
    void fileThatIsNotGdxFailsWithDatabaseCreationException(@TempDir Path dir) throws Exception {
        // The content has an MDX root rather than GMRDB data, so serializing it as .gdx must fail
        // with DatabaseCreationException instead of producing a store.
        Path notGdx = Files.writeString(dir.resolve("other.gdx"), "<MDX><ECU/></MDX>");
        assertThrows(DatabaseCreationException.class, () -> SerializerFactoryRegistryUtil.serialize(notGdx.toUri()));
    }
}
