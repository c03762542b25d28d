package com.melbevan.fdrs.tools.programming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.fdrs.example.ProgrammingExample;
import com.melbevan.fdrs.launcher.felix.TestFramework;
import com.melbevan.fdt.hmi.core.application.AuthorLogUtil;
import com.melbevan.service.application.model.ApplicationState;
import com.melbevan.standin.StandInHost;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Opens the programming application as the host does, with the vehicle and the user's answers of
 * a setting file under src/test/resources/programming, and reads what the stand-ins traced.
 */
class ProgrammingFlowsTest {

    /**
     * Holds the trace of the most recent open call and is null before the first one, so find and
     * assertInOrder work only after open.
     */
    private List<String> trace;

    @BeforeAll
    static void startFramework() throws Exception {
        // The framework is started once for every test in the class, which is why this method must
        // be static under @BeforeAll.
        TestFramework.start();
    }

    /** Runs the application; returns whether it stayed open. */
    private boolean open(String settings) throws Exception {
        // The path is relative to the working directory, and the property must be set before
        // openApplication because that run takes its answers from this file.
        System.setProperty(StandInHost.SETTINGS, "src/test/resources/programming/" + settings);
        boolean open = ProgrammingExample.openApplication();
        trace = StandInHost.trace();
        return open;
    }

    /** The index of the first line from the given one on that starts with the text, or -1. */
    private int find(String start, int from) {
        // A negative start is clamped to 0, and a line matches by prefix, so "GetKrakenUpdatePath"
        // also matches that line with its arguments.
        for (int i = Math.max(from, 0); i < trace.size(); i++) {
            if (trace.get(i).startsWith(start)) {
                return i;
            }
        }
        return -1;
    }

    /** Asserts that the lines come in this order. */
    private void assertInOrder(String... starts) {
        int at = 0;
        for (String start : starts) {
            at = find(start, at);
            // The lambda builds the message only when the assertion fails.
            assertTrue(at >= 0, () -> "missing or out of order: " + start + " in " + trace);
            at++;
        }
    }

    @Test
    void defaultFlowDownloadsTheModulesOfTheChosenPath() throws Exception {
        // true means the application stayed open after the flow.
        assertTrue(open("default.json"));
        assertInOrder("screen Introduction", "network test", "screen KrakenSelectPmiModules",
                "GetKrakenUpdatePath 1MEL0TEST00000001 nodes=[720]",
                "dialog Kraken update paths: Choose update path",
                "GetUpdateFlashData VSU-7 DESIRED desired=9.9.9", "DownloadApplication IPC-PRG");
    }

    @Test
    void defaultFlowEndsWhenNoModuleIsSelected() throws Exception {
        assertTrue(open("default-none-selected.json"));
        assertTrue(find("screen KrakenSelectPmiModules", 0) >= 0);
        // With nothing selected, no update path is ever requested.
        assertEquals(-1, find("GetKrakenUpdatePath", 0));
    }

    @Test
    void defaultFlowOffersTheMismatchesInADialogWhenTheScreenFails() throws Exception {
        // the setting file has no answer for the selection screen, so it fails to open
        assertTrue(open("default-dialog.json"));
        assertInOrder("dialog SN mismatch detected: Choose module for update", "GetKrakenUpdatePath",
                "GetUpdateFlashData VSU-7 DESIRED");
    }

    @Test
    void pmiFlowGoesBackToTheSelectionThenPredownloads() throws Exception {
        assertTrue(open("pmi.json"));
        // The selection screen and the optimized-path screen each appear twice, so they must match
        // two separate lines in this order.
        assertInOrder("screen KrakenSelectPmiModules", "dialog PMI: Are all modules installed? -> 0",
                "ReadModulesData", "GetUpdateFlashData VSU-7 OPTIMIZED", "screen KrakenPmiOptimizedPath",
                "screen KrakenSelectPmiModules", "ReadModulesData [2016]", "screen KrakenPmiOptimizedPath",
                "DownloadApplication PCM-INS", "DownloadApplication BCM-INS", "DownloadApplication IPC-INS");
        // The installation question is asked only once, even though the flow goes back to the
        // selection.
        assertEquals(1, trace.stream().filter(l -> l.startsWith("dialog PMI")).count());
    }

    @Test
    void pmiFlowKeepsTheSelectionWhenTheModulesCannotBeRead() throws Exception {
        assertTrue(open("pmi-unread.json"));
        // When the modules cannot be read, the flash-data request still carries the modules
        // selected earlier.
        assertInOrder("ReadModulesData failed", "GetUpdateFlashData VSU-7 OPTIMIZED desired=null modules=[7E0, 726]");
    }

    @Test
    void pmiFlowEndsWhenTheUserCancelsTheInstallation() throws Exception {
        assertTrue(open("pmi-cancel.json"));
        assertTrue(find("dialog PMI: Are all modules installed? -> 2", 0) >= 0);
        // The answer 2 to the installation question stops the flow before any reading or download.
        assertEquals(-1, find("ReadModulesData", 0));
        assertEquals(-1, find("DownloadApplication", 0));
    }

    @Test
    void softwareUpdateFlowReadsTheManifestsModulesThenPredownloads() throws Exception {
        assertTrue(open("su.json"));
        assertInOrder("GetUpdateModuleData -> [7E0, 720]", "screen KrakenSelectSuModules",
                "GetUpdateFlashData VSU-7 OPTIMIZED desired=null modules=[7E0]",
                "ReadSerialNumbers [2016, 1830, 1824]", "screen KrakenSuOptimizedPath",
                "DownloadApplication PCM-PRG");
    }

    @Test
    void softwareUpdateFlowWithoutUpdatesEndsAfterItsDialog() throws Exception {
        assertTrue(open("su-none.json"));
        assertTrue(find("dialog INFO No updates found: No updates found", 0) >= 0);
        // The prefix "screen" matches any screen line, so this proves that no screen opened at
        // all.
        assertEquals(-1, find("screen", 0));
    }

    @Test
    void failingCommandShowsTheErrorAndClosesTheApplication() throws Exception {
        // false means the failing command closed the application.
        assertFalse(open("su-failing.json"));
        assertInOrder("GetVDRUpdatePathData failed", "dialog ERROR Exception occurred",
                "closed application PreOrchestratorHmiApplication");
        // AuthorLogUtil keeps statuses by procUid in a static map, so this finds the failed run's
        // status only when the new instance reports the same procUid.
        assertEquals(ApplicationState.ERROR,
                AuthorLogUtil.appCurrentStatus(new PreOrchestratorApplication().getApplication()).getState());
    }
}
