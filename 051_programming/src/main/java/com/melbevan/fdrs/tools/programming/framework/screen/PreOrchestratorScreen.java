/*
 * Shows the start screen, then passes its reference to a latch executor with a count of one and no
 * other arguments. doScreen returns once that run has ended and the executor has been closed;
 * failures are logged and end the screen thread.
 */
package com.melbevan.fdrs.tools.programming.framework.screen;

import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenReference;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreOrchestratorScreen extends AbstractScreen {

    private static final Logger LOG = LoggerFactory.getLogger(PreOrchestratorScreen.class);

    @Override
    protected void doScreen() {
        try {
            ScreenReference screen = DefaultScreenManager.getDefault().showStartScreen();

            runLatchParallelExecutor(1, screen);
        } catch (Exception e) {
            LOG.error("PreOrchestrator ModuleProgramming Introduction Screen failed", e);
            Thread.currentThread().interrupt();
        }
    }
}
