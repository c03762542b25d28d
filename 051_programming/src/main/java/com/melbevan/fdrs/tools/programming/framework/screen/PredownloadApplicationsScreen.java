/*
 * Shows a progress bar while it downloads, for each flash action in the manifest's wired updates,
 * the module application that matches the vehicle's current programming mode. doScreen runs two
 * tasks on a two-slot ParallelExecutor that share an AtomicBoolean. One task moves the bar once a
 * second and closes the screen after the flag flips. The other runs predownloadApplications and
 * sets the flag in a finally block. doScreen blocks until both tasks have ended.
 */
package com.melbevan.fdrs.tools.programming.framework.screen;

import com.melbevan.etis.runtime.apps.otx.utils.ParallelExecutor;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.IntegerVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.StringVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenReference;
import com.melbevan.etis.vehicle.diagnostics.model.OTXApplicationType;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;
import com.melbevan.fdt.hmi.core.commands.CommandHelper;
import com.melbevan.otx.services.application.command.DownloadApplication;
import com.melbevan.otx.services.application.model.Application;
import com.melbevan.otx.services.ui.command.CloseScreen;
import com.melbevan.otx.services.vehicle.ProgrammingMode;
import com.melbevan.otx.services.vehicle.command.GetModuleApplication;
import com.melbevan.otx.services.vehicle.command.GetProgrammingMode;
import com.melbevan.otx.services.vehicle.exception.VehicleServiceException;
import com.melbevan.otx.services.vehicle.model.updateflash.FlashAction;
import com.melbevan.otx.services.vehicle.model.updateflash.Update;
import com.melbevan.otx.services.vehicle.model.updateflash.UpdateFlashData;

import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PredownloadApplicationsScreen extends AbstractScreen {
    private static final Logger LOG = LoggerFactory.getLogger(PredownloadApplicationsScreen.class);
    /**
     * Supplied by the caller and may be null, in which case predownloadApplications returns
     * without sending any command.
     */
    private final UpdateFlashData updateManifest;

    /**
     * @param updateManifest update manifest report
     */
    public PredownloadApplicationsScreen(UpdateFlashData updateManifest) {
        this.updateManifest = updateManifest;
    }

    @Override
    protected void doScreen() {
        try {
            // This is used to know when the screen should be removed
            AtomicBoolean finished = new AtomicBoolean(false);

            // Setup our progress bar
            IntegerVariable progressBarValue = new IntegerVariable(1);
            StringVariable progressBarText = new StringVariable("Downloading applications");

            // The returned reference is captured by the ticker task so that it can close this
            // exact screen once the download ends.
            ScreenReference screen = DefaultScreenManager.getDefault().showProgressBar(progressBarValue, progressBarText);

            // We want to do a parallel execution here, one command to download the applications
            // and one to handle the progress screen updates.
            ParallelExecutor parallelExecutor = new ParallelExecutor(2);

            // This one handles the progress screen
            parallelExecutor.execute(new Runnable() {
                @Override
                public void run() {

                    // Every second advance the progress bar until the download is finished.
                    while (!finished.get()) {
                        // The bar cycles rather than showing real progress: from the start value 1
                        // it reaches 100 after 99 ticks, drops to 0 on the next tick, then climbs
                        // again.
                        if ((long) progressBarValue.getValue() >= 100) {
                            progressBarValue.setValue(0);
                        } else {
                            progressBarValue.setValue(new IntegerVariable((long) progressBarValue.getValue() + 1));
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ie) {
                            // The loop carries on after an interrupt, so only the finished flag
                            // ends it.
                            LOG.warn("Thread unexpectedly interrupted, message was -> " + ie.getMessage());
                        }
                    }

                    // Tell the UI to close the screen.
                    CommandHelper.getCommandInvoker().invoke(new CloseScreen(screen.getValue()));
                }
            });

            // This one pre-downloads the applications for the modules in the update manifest.
            parallelExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Do actual download code here
                        predownloadApplications();
                    } catch (Exception e) {
                        LOG.error("Predownload applications failed", e);
                    } finally {
                        // Set in finally so the flag flips even when the download throws;
                        // otherwise the ticker would loop forever and the screen would stay open.
                        finished.set(true);
                    }
                }
            });

            // Returns only after the download has ended and the ticker has issued CloseScreen.
            parallelExecutor.waitForAllToComplete();
        } catch (Exception e) {
            LOG.error("PredownloadApplicationsScreen failed", e);
            // Sets the calling thread's interrupt flag after logging, for every exception type
            // caught here.
            Thread.currentThread().interrupt();
        }
    }

    private void predownloadApplications() {
        // Returns before querying the programming mode when there is no manifest or no update
        // list.
        if (updateManifest == null || updateManifest.getWiredUpdate().getUpdates() == null) {
            return;
        }

        ProgrammingMode mode = commandInvoker.invoke(new GetProgrammingMode());
        OTXApplicationType applicationType = OTXApplicationType.PROGRAMMING;
        // One application type is chosen for all modules: PROGRAMMABLE_MODULE_INSTALLATION selects
        // INSTALLATION, and every other mode keeps PROGRAMMING.
        if (mode.equals(ProgrammingMode.PROGRAMMABLE_MODULE_INSTALLATION)) {
            applicationType = OTXApplicationType.INSTALLATION;
        }

        for (Update update : updateManifest.getWiredUpdate().getUpdates()) {
            for (FlashAction flashAction : update.getFlashActions()) {

                // The try is per flash action, so a VehicleServiceException skips only that node.
                // Other exception types leave the loop and are caught by the download task.
                try {
                    Application application = commandInvoker.invoke(new GetModuleApplication(flashAction.getNodeAddress(), applicationType));

                    LOG.info("Pre-downloading application: {}", application.getProcUid());
                    commandInvoker.invoke(new DownloadApplication(application, null, false));
                } catch (VehicleServiceException e) {
                    LOG.error("Unable to download application for node {} and type {}", flashAction.getNodeAddress(), applicationType, e);
                }

            }
        }
    }
}
