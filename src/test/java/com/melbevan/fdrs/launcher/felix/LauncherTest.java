/*
 * Runs the launcher in a separate JVM with fdt.finished set and checks that the process ends on
 * its own with exit code 0. For each of five bundle Activators, the output must show a started
 * line before a stopped line.
 */
package com.melbevan.fdrs.launcher.felix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class LauncherTest {

    /** The README's start command with fdt.finished set: every Activator starts, then stops, and the process ends. */
    @Test
    void startsEveryActivatorAndEndsOnceFinishedIsSet() throws Exception {
        // The child JVM takes its options from the jvm.args argument file and uses this JVM's
        // class path. fdt.finished=true makes the launcher stop once the bundles have started.
        Process process = new ProcessBuilder("java", "@jvm.args", "-Dfdt.finished=true",
                "-cp", System.getProperty("java.class.path"), Launcher.class.getName())
                .redirectErrorStream(true).start();
        // Waits at most 60 s for the child JVM to end.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), "launcher did not end");
        // The output is read only after the process has ended.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The whole output is the failure message, so a non-zero exit shows what the launcher
        // printed.
        assertEquals(0, process.exitValue(), output);
        for (String part : new String[] {"resolver.api", "cache.c2k", "query.impl", "resource.base", "store.cdb"}) {
            String activator = "com.melbevan.fdrs.comms.rnd." + part + ".Activator";
            int started = output.indexOf(activator + " - Bundle started.");
            int stopped = output.indexOf(activator + " - Bundle stopped.");
            // indexOf finds the first occurrence of each line, and "stopped > started" requires
            // the stop line to follow the start line.
            assertTrue(started >= 0 && stopped > started, activator + " in\n" + output);
        }
    }
}
