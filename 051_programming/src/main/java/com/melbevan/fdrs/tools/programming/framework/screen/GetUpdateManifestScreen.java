/*
 * Fetches the update flash data for a service while a progress bar is shown. The request runs as
 * one task and a timer task animates the bar until the request ends, then closes the screen. The
 * two tasks share only the finished flag and the progress variable. The result is stored in
 * updateFlashData, which stays null if the request fails. Callers pass the request parameters to
 * the constructor, run showScreen and then call getUpdateFlashData.
 */
package com.melbevan.fdrs.tools.programming.framework.screen;

import com.melbevan.etis.runtime.apps.otx.utils.ParallelExecutor;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.IntegerVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.StringVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenReference;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;
import com.melbevan.fdt.hmi.core.commands.CommandHelper;
import com.melbevan.otx.services.ui.command.CloseScreen;
import com.melbevan.otx.services.vehicle.command.GetUpdateFlashData;
import com.melbevan.otx.services.vehicle.model.updateflash.DeliveryType;
import com.melbevan.otx.services.vehicle.model.updateflash.OptimizationStrategy;
import com.melbevan.otx.services.vehicle.model.updateflash.PathResolution;
import com.melbevan.otx.services.vehicle.model.updateflash.UpdateFlashData;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetUpdateManifestScreen extends AbstractScreen {

    private static final Logger LOG = LoggerFactory.getLogger(GetUpdatePathsScreen.class);

    private final String serviceId;
    private final DeliveryType deliveryType;
    private final PathResolution pathResolution;
    private final String desiredFSV;
    private final OptimizationStrategy optimizationStrategy;
    private final List<String> targetModules;
    private UpdateFlashData updateFlashData;

    public GetUpdateManifestScreen(String serviceId, DeliveryType deliveryType,
            PathResolution pathResolution, String desiredFSV, OptimizationStrategy optimizationStrategy,
            List<String> targetModules) {
        this.serviceId = serviceId;
        this.deliveryType = deliveryType;
        this.pathResolution = pathResolution;
        this.desiredFSV = desiredFSV;
        this.optimizationStrategy = optimizationStrategy;
        this.targetModules = targetModules;
    }

    @Override
    protected void doScreen() {
        try {
            // Set only by the work task, in its finally block; it is the one signal that stops the
            // timer loop.
            final AtomicBoolean finished = new AtomicBoolean(false);
            // Starts at 1 and rises by one per second; the tick after it reaches 100 resets it to
            // 0, so the bar repeats about every 101 seconds while the request runs.
            final IntegerVariable progressBarValue = new IntegerVariable(1);
            final ScreenReference screen = DefaultScreenManager
                    .getDefault()
                    .showProgressBar(progressBarValue, new StringVariable("Downloading update manifest..."));

            // Run a timer on another thread to update the progress bar
            final ParallelExecutor parallelExecutor = new ParallelExecutor(2);

            Runnable timer = new Runnable() {
                @Override
                public void run() {
                    // The flag is checked once per pass, so the screen can stay up for about a
                    // second after the request ends.
                    while (!finished.get()) {
                        if (progressBarValue.getValue() >= 100) {
                            progressBarValue.setValue(0);
                        } else {
                            progressBarValue.setValue(new IntegerVariable(progressBarValue.getValue() + 1));
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ie) {
                            LOG.warn("Thread unexpectedly interrupted, message was -> " + ie.getMessage());
                        }
                    }

                    // Only the timer closes the screen, and only after it has seen finished, so
                    // the bar never closes while the request is still running.
                    CommandHelper.getCommandInvoker().invoke(new CloseScreen(screen.getValue()));
                }
            };
            parallelExecutor.execute(timer);

            // Run the actual work on a second thread
            Runnable main = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The constructor arguments are forwarded as given; an exception is logged
                        // below and leaves updateFlashData null.
                        updateFlashData = commandInvoker.invoke(new GetUpdateFlashData(serviceId, deliveryType, pathResolution, desiredFSV,
                                optimizationStrategy, targetModules, false));
                    } catch (Exception e) {
                        LOG.error("GetUpdateFlashData failed", e);
                    } finally {
                        // Setting the flag in finally stops the timer even when the request
                        // throws; without it the timer loop would never end.
                        finished.set(true);
                    }
                }
            };
            parallelExecutor.execute(main);

            // doScreen, and with it showScreen, returns only after this call returns.
            parallelExecutor.waitForAllToComplete();
        } catch (Exception e) {
            LOG.error("GetUpdateManifestScreen failed", e);
            Thread.currentThread().interrupt();
        }
    }

    public UpdateFlashData getUpdateFlashData() {
        return updateFlashData;
    }
}
