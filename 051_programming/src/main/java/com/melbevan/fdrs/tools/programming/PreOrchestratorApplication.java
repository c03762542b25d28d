/*
 * Complex-tool application that runs the pre-orchestrator. On run it clears and logs its status,
 * reads the vehicle programming mode, picks a strategy for that mode and runs it. A failure inside
 * the strategy becomes a stored application error and an error dialog. The chosen strategy is kept
 * in a field so stopApplication can stop it. On stop it logs, stops the strategy and the base
 * application, and closes the programming application on the UI thread when the stored status is
 * an unsuccessful end state. That close uses the manager held in Utils.
 */
package com.melbevan.fdrs.tools.programming;

import com.melbevan.etis.runtime.services.ui.UIPlugin;
import com.melbevan.etis.runtime.services.ui.dialog.MessageType;
import com.melbevan.fdrs.tools.programming.framework.DefaultProgrammingStrategy;
import com.melbevan.fdrs.tools.programming.framework.PMIProgrammingStrategy;
import com.melbevan.fdrs.tools.programming.framework.ProgrammingStrategy;
import com.melbevan.fdrs.tools.programming.framework.SoftwareUpdateProgrammingStrategy;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;
import com.melbevan.fdt.application.core.app.base.BaseAppServices;
import com.melbevan.fdt.application.core.utils.CommandUtil;
import com.melbevan.fdt.hmi.core.application.AuthorLogUtil;
import com.melbevan.fdt.hmi.core.application.HmiApplicationManager;
import com.melbevan.fdt.hmi.core.application.HmiComplexToolApplication;
import com.melbevan.otx.api.complextool.exceptions.ComplexToolException;
import com.melbevan.otx.services.application.model.Application;
import com.melbevan.otx.services.application.model.ApplicationBuilder;
import com.melbevan.otx.services.vehicle.ProgrammingMode;
import com.melbevan.otx.services.vehicle.command.GetProgrammingMode;
import com.melbevan.service.application.model.ApplicationState;
import com.melbevan.service.application.model.ApplicationStatus;
import com.melbevan.service.application.model.Severity;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreOrchestratorApplication extends HmiComplexToolApplication<Void> {

    private static final Logger LOG = LoggerFactory.getLogger(PreOrchestratorApplication.class);
    /**
     * One fixed descriptor shared by every instance; both getters return it, so getApplication
     * here never actually throws.
     */
    private static final Application GPREORCH_APP = new ApplicationBuilder("GPREORCH")
            .setUid("GPREORCH")
            .setMoidref("GPREORCH")
            .setTitle("Pre-Orchestrator")
            .buildComplexToolApplication();
    /**
     * Null until runApplication has built it, which is why stopApplication checks it before
     * calling stop.
     */
    private ProgrammingStrategy strategy;

    @Override
    public Application getApplication() throws ComplexToolException {
        return GPREORCH_APP;
    }

    @Override
    public Application getApplicationQuietly() {
        return GPREORCH_APP;
    }

    /**
     * Reads the mode, writes it to the author log, and creates one BaseAppServices that is shared
     * by the screen manager and the chosen strategy. The screen manager is initialised before any
     * strategy exists, so screens are ready when the strategy runs.
     * PROGRAMMABLE_MODULE_INSTALLATION selects the PMI strategy and SOFTWARE_UPDATE selects the
     * software-update strategy. Any other mode, including null (the constant is the receiver of
     * equals), falls through to the default strategy.
     */
    private ProgrammingStrategy getStrategy() throws ComplexToolException {
        ProgrammingMode mode = CommandUtil.invokeCommand(new GetProgrammingMode());
        AuthorLogUtil.createAuthorLogInfo(getApplication(), "ModuleProgramming : PreOrchestrator mode is " + mode);

        BaseAppServices baseAppServices = new BaseAppServices();
        DefaultScreenManager.getDefault().initialize(baseAppServices);

        if (ProgrammingMode.PROGRAMMABLE_MODULE_INSTALLATION.equals(mode)) {
            return new PMIProgrammingStrategy(this, mode, baseAppServices);
        } else if (ProgrammingMode.SOFTWARE_UPDATE.equals(mode)) {
            return new SoftwareUpdateProgrammingStrategy(this, mode, baseAppServices);
        } else {
            return new DefaultProgrammingStrategy(this, mode, baseAppServices);
        }
    }

    @Override
    protected void runApplication() throws Exception {
        LOG.info("PreOrchestrator has started.");
        AuthorLogUtil.appClearCurrentStatus(getApplication());
        AuthorLogUtil.createAuthorLogInfo(getApplication(), "ModuleProgramming : PreOrchestrator  Run application Triggered.");
        strategy = getStrategy();
        Thread.sleep(1000);
        // Only exceptions from strategy.run are handled here; a failure in getStrategy propagates
        // out of runApplication.
        try {
            strategy.run();
        } catch (Exception e) {
            // Clears the current status first, so the stored ERROR entry becomes the status that
            // hasErrorOccurred later reads.
            AuthorLogUtil.appClearCurrentStatus(getApplication());
            AuthorLogUtil.storeApplicationError(getApplication(), e, ApplicationState.ERROR, Severity.LOW, null);
            // If the dialog itself fails, the failure is only logged together with the original
            // exception, and runApplication still returns normally.
            try {
                UIPlugin.getDefault()
                        .getDlgService()
                        .messageDialog("Exception occurred", String.format("Exception occurred, application will close: %s", e), MessageType.ERROR);
            } catch (Exception ex) {
                LOG.error("Dialog failed - exception in preorch: " + e, ex);
            }
        }
    }

    @Override
    public void stopApplication() {
        LOG.info("PreOrchestrator app has stopped.");
        try {
            AuthorLogUtil.createAuthorLogInfo(getApplication(), "ModuleProgramming : PreOrchestrator application has stopped.");
        } catch (ComplexToolException e) {
            LOG.error("ModuleProgramming: Unable to get application while closing Module Programming app.");
            LOG.error(e.getMessage(), e);
            super.stopApplication();
        }
        if (strategy != null) {
            strategy.stop();
        }
        super.stopApplication();

        // Closing must run on the SWT display thread, so it is queued with asyncExec rather than
        // done inline.
        if (hasErrorOccurred()) {
            // Close the programming application on the UI thread
            Display.getDefault().asyncExec(new Runnable() {
                public void run() {
                    // The manager is the one PreOrchestratorHmiApplication.onStart stored in
                    // Utils; the application is found by the bootstrap id.
                    HmiApplicationManager hmiApplicationManager = Utils.getHmiApplicationManager();
                    hmiApplicationManager.closeApplication(
                            hmiApplicationManager.findApplication(PreOrchestratorApplicationBootstrap.APPLICATION_BOOTSTRAP_ID));
                }
            });
        }
    }

    /**
     * Starts as true, so a failure to obtain the application counts as an error and leads to
     * closing. A null status or null state yields false.
     */
    private boolean hasErrorOccurred() {
        boolean errorOccurred = true;
        try {
            final ApplicationStatus applicationStatus = AuthorLogUtil.appCurrentStatus(getApplication());
            errorOccurred = applicationStatus != null && applicationStatus.getState() != null && applicationStatus.getState().isUnsuccessfulEndState();
        } catch (ComplexToolException e) {
            LOG.error("Exception occurred while stopping application", e);
        }
        return errorOccurred;
    }

}
