/*
 * Runs the vehicle network test in software-update mode behind a cycling progress bar, using a
 * timer task and a work task that share a finished flag. The outcome of the test is not kept:
 * success and failure both just end the screen, and a failure is only logged. Callers therefore
 * learn only that showScreen has returned.
 */
package com.melbevan.fdrs.tools.programming.framework.screen;

import com.melbevan.etis.runtime.apps.otx.utils.ParallelExecutor;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.IntegerVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.StringVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenReference;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;
import com.melbevan.fdt.hmi.core.commands.CommandHelper;
import com.melbevan.otx.services.ui.command.CloseScreen;
import com.melbevan.otx.services.vehicle.VehicleIDService;
import com.melbevan.otx.services.vehicle.command.RunVehicleIDApplications;

import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetworkTestScreen extends AbstractScreen {

    private static final Logger LOG = LoggerFactory.getLogger(PreOrchestratorScreen.class);

    @Override
    protected void doScreen() {
        try {
            // Set by the work task in finally; this is what lets the timer loop end and close the
            // screen.
            final AtomicBoolean finished = new AtomicBoolean(false);
            // Goes 1, 2, up to 100, then back to 0, one step per second until the test ends.
            final IntegerVariable progressBarValue = new IntegerVariable(1);
            final ScreenReference screen = DefaultScreenManager
                    .getDefault()
                    .showProgressBar(progressBarValue, new StringVariable("PreOrchestrator Network test"));

            // Run a timer on another thread to update the progress bar
            final ParallelExecutor parallelExecutor = new ParallelExecutor(2);

            Runnable timer = new Runnable() {
                @Override
                public void run() {
                    while (!finished.get()) {
                        if (progressBarValue.getValue() >= 100) {
                            progressBarValue.setValue(0);
                        } else {
                            progressBarValue.setValue(new IntegerVariable(progressBarValue.getValue() + 1));
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ie) {
                            // An interrupt is logged and the loop goes on; only the finished flag
                            // ends it.
                            LOG.warn("Thread unexpectedly interrupted, message was -> " + ie.getMessage());
                        }
                    }

                    // The screen closes only after the loop has seen finished, which can be up to
                    // about a second after the test ends.
                    CommandHelper.getCommandInvoker().invoke(new CloseScreen(screen.getValue()));
                }
            };
            parallelExecutor.execute(timer);

            // Run the actual work on a second thread
            Runnable main = new Runnable() {
                @Override
                public void run() {
                    try {
                        // No result is read back; the call is made for its effect, and any
                        // exception it throws is caught below.
                        CommandHelper.getCommandInvoker().invoke(new RunVehicleIDApplications(
                                VehicleIDService.NetworkTestMode.SOFTWARE_UPDATE));
                    } catch (Exception e) {
                        LOG.error("RunVehicleIDApplications failed", e);
                    } finally {
                        finished.set(true);
                    }
                }
            };
            parallelExecutor.execute(main);

            // The screen thread waits here while the two tasks run.
            parallelExecutor.waitForAllToComplete();
        } catch (Exception e) {
            LOG.error("PreOrchestrator Network Test Screen failed", e);
            Thread.currentThread().interrupt();
        }
    }
}
