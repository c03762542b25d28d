/*
 * Shows a "Querying Vehicle" progress bar while a ReadModulesData command for the given modules
 * runs. It uses the same two-task pattern as the predownload screen: a ticker advances the bar
 * each second until a shared AtomicBoolean flips, then closes the screen. The query task sets that
 * flag in finally. doScreen waits for both tasks.
 */
package com.melbevan.fdrs.tools.programming.framework.screen;

import com.melbevan.etis.runtime.apps.otx.utils.ParallelExecutor;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.IntegerVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.StringVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenReference;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;
import com.melbevan.fdt.hmi.core.commands.CommandHelper;
import com.melbevan.otx.services.ui.command.CloseScreen;
import com.melbevan.otx.services.vehicle.comms.command.ReadModulesData;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReadModulesDataScreen extends AbstractScreen {
    private static final Logger LOG = LoggerFactory.getLogger(ReadModulesDataScreen.class);
    /**
     * Passed unchanged to ReadModulesData and written into the log line.
     */
    private final List<Integer> queryModules;

    public ReadModulesDataScreen(List<Integer> queryModules) {
        this.queryModules = queryModules;
    }

    @Override
    protected void doScreen() {
        try {
            // Written only by the query task and read by the ticker loop, so the ticker ends once
            // the query ends.
            AtomicBoolean finished = new AtomicBoolean(false);
            IntegerVariable progressBarValue = new IntegerVariable(1);
            ScreenReference screen = DefaultScreenManager.getDefault().showProgressBar(progressBarValue, new StringVariable("Querying Vehicle"));
            ParallelExecutor parallelExecutor = new ParallelExecutor(2);
            parallelExecutor.execute(new Runnable() {
                public void run() {
                    while (!finished.get()) {
                        // Wraps from 100 back to 0, so the bar restarts every 101 seconds instead
                        // of showing real progress.
                        if ((long) progressBarValue.getValue() >= 100) {
                            progressBarValue.setValue(0);
                        } else {
                            progressBarValue.setValue(new IntegerVariable((long) progressBarValue.getValue() + 1));
                        }

                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException ie) {
                            // An interrupt does not stop the loop; only the finished flag does.
                            LOG.warn("Thread unexpectedly interrupted, message was -> " + ie.getMessage());
                        }
                    }

                    CommandHelper.getCommandInvoker().invoke(new CloseScreen(screen.getValue()));
                }
            });
            parallelExecutor.execute(new Runnable() {
                public void run() {
                    try {
                        LOG.info("Waiting for bus query for {} ...", queryModules);
                        // Blocks this task until the command returns. The command's result is not
                        // kept here.
                        CommandHelper.getCommandInvoker().invoke(new ReadModulesData(queryModules));
                    } catch (Exception e) {
                        LOG.error("Bus query failed", e);
                    } finally {
                        // In finally so that a failed query still lets the ticker end and close
                        // the screen.
                        finished.set(true);
                    }

                }
            });
            // Keeps doScreen blocked until the query is over and the close command has been sent.
            parallelExecutor.waitForAllToComplete();
        } catch (Exception e) {
            LOG.error("PreOrchestrator Read Module Data Screen failed", e);
            Thread.currentThread().interrupt();
        }

    }

}
