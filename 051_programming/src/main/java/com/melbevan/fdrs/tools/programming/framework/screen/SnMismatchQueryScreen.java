package com.melbevan.fdrs.tools.programming.framework.screen;

import com.melbevan.etis.runtime.apps.otx.utils.ParallelExecutor;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.IntegerVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.StringVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenReference;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;
import com.melbevan.fdt.hmi.core.commands.CommandHelper;
import com.melbevan.otx.services.ui.command.CloseScreen;
import com.melbevan.otx.services.vehicle.comms.command.ReadSerialNumbers;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows a "Querying Vehicle" progress bar while ReadSerialNumbers runs for the given modules, and
 * keeps doScreen blocked until the query ends.
 */
public class SnMismatchQueryScreen extends AbstractScreen {

    private static final Logger LOG = LoggerFactory.getLogger(SnMismatchQueryScreen.class);

    private final List<Integer> queryModules;

    public SnMismatchQueryScreen(List<Integer> queryModules) {
        this.queryModules = queryModules;
    }

    @Override
    protected void doScreen() {
        try {
            // This is used to know when the screen should be removed. When the serial number
            // query has ended it will flip this and the screen will close.
            AtomicBoolean finished = new AtomicBoolean(false);

            // Setup our progress bar
            IntegerVariable progressBarValue = new IntegerVariable(1);

            ScreenReference screen = DefaultScreenManager.getDefault().showProgressBar(progressBarValue, new StringVariable("Querying Vehicle"));

            // We want to do two executions here, one to read the serial numbers and one to
            // drive the progress screen.
            ParallelExecutor parallelExecutor = new ParallelExecutor(2);

            // This one handles the progress screen
            parallelExecutor.execute(new Runnable() {
                @Override
                public void run() {

                    // Every second advance the progress bar until the query is finished.
                    while (!finished.get()) {
                        // The value only marks elapsed time. Starting at 1 it reaches 100 after 99
                        // seconds, then wraps to 0.
                        if ((long) progressBarValue.getValue() >= 100) {
                            progressBarValue.setValue(0);
                        } else {
                            progressBarValue.setValue(new IntegerVariable((long) progressBarValue.getValue() + 1));
                        }
                        // An interrupt is only logged, and only finished ends the loop.
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ie) {
                            LOG.warn("Thread unexpectedly interrupted, message was -> " + ie.getMessage());
                        }
                    }

                    // Issued from the ticker thread after the loop, so the close happens on
                    // success and failure alike.
                    CommandHelper.getCommandInvoker().invoke(new CloseScreen(screen.getValue()));
                }
            });

            // This one reads the serial numbers of the queried modules.
            parallelExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        LOG.info("Waiting for bus query for {} ...", queryModules);
                        CommandHelper.getCommandInvoker().invoke(new ReadSerialNumbers(queryModules));
                    } catch (Exception e) {
                        LOG.error("Bus query failed", e);
                    } finally {
                        // In finally so a failed query still stops the ticker. Otherwise
                        // waitForAllToComplete would never return.
                        finished.set(true);
                    }
                }
            });

            // doScreen returns only once both tasks are done and the close command has been
            // invoked.
            parallelExecutor.waitForAllToComplete();
        } catch (Exception e) {
            LOG.error("PreOrchestrator Bus Query Screen failed", e);
            Thread.currentThread().interrupt();
        }
    }
}
