/*
 * Default programming flow: introduction, optional module-installed check, network test,
 * serial-number mismatch detection and selection, update-path lookup and choice, manifest fetch
 * and application predownload. Each step builds a screen object with its inputs, shows it, then
 * reads its result, which feeds the next step. The mode can switch from software update to
 * programmable module installation when mismatched nodes appear. An empty selection, or PMI with
 * no mismatches, ends the run early. stop ends the comms session and stops the complex-tool
 * application through the shared BaseAppServices.
 */
package com.melbevan.fdrs.tools.programming.framework;

import com.melbevan.etis.runtime.services.ui.UIPlugin;
import com.melbevan.etis.runtime.services.ui.dialog.MessageType;
import com.melbevan.fdrs.tools.programming.framework.screen.ChooseUpdatePathScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.GetUpdateManifestScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.GetUpdatePathsScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.NetworkTestScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.PreOrchestratorScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.PredownloadApplicationsScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.SNMismatchScreen;
import com.melbevan.fdt.application.core.app.base.BaseAppServices;
import com.melbevan.fdt.hmi.core.application.HmiComplexToolApplication;
import com.melbevan.fdt.hmi.core.commands.CommandHelper;
import com.melbevan.otx.command.exception.FdrsRuntimeException;
import com.melbevan.otx.services.rest.client.fdsp.kraken.model.KrakenUpdatePathResponse;
import com.melbevan.otx.services.vehicle.ProgrammingMode;
import com.melbevan.otx.services.vehicle.VehicleData;
import com.melbevan.otx.services.vehicle.command.GetVehicleData;
import com.melbevan.otx.services.vehicle.model.updateflash.DeliveryType;
import com.melbevan.otx.services.vehicle.model.updateflash.OptimizationStrategy;
import com.melbevan.otx.services.vehicle.model.updateflash.PathResolution;
import com.melbevan.otx.services.vehicle.model.updateflash.UpdateFlashData;
import com.melbevan.otx.services.vehicle.model.vdr.SoftwareUpdatePaths;
import com.melbevan.service.vehicle.topology.node.NodeResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultProgrammingStrategy implements ProgrammingStrategy {

    private static final Logger LOG = LoggerFactory.getLogger(DefaultProgrammingStrategy.class);
    /**
     * Not final because run may switch it from SOFTWARE_UPDATE to
     * PROGRAMMABLE_MODULE_INSTALLATION.
     */
    private ProgrammingMode mode;
    private final BaseAppServices appServices;

    public DefaultProgrammingStrategy(HmiComplexToolApplication<Void> application, ProgrammingMode mode, BaseAppServices appServices) {
        this.mode = mode;
        this.appServices = appServices;

        // Links the application to the shared services, which is what stop later uses to reach and
        // stop it.
        appServices.setComplexToolApplication(application);
    }

    public void stop() {
        appServices.stopCommsSession();
        appServices.getComplexToolApplication().stopAll();
    }

    public void run() {
        LOG.info("Opening programming screen. Mode: {}", mode);

        showIntroduction();

        if (ProgrammingMode.PROGRAMMABLE_MODULE_INSTALLATION.equals(mode)) {
            // Returns only after the user answers Yes; its boolean result is not used by run.
            verifyModuleInstalled();
        }

        runNetworkTest();

        List<NodeResponse> snMismatchNodes = getSNMismatchNodes();

        // Stays empty when no mismatches exist, so in software-update or other modes the
        // update-path lookup receives an empty list.
        List<NodeResponse> userSelectedNodes = new ArrayList<>();
        // Example: SOFTWARE_UPDATE with two mismatched nodes switches to PMI. If the user picks
        // one node, paths are fetched for that node and chosen without a screen. SOFTWARE_UPDATE
        // with no mismatches skips this block and shows the path-choice screen instead.
        if (CollectionUtils.isNotEmpty(snMismatchNodes)) {
            if (ProgrammingMode.SOFTWARE_UPDATE.equals(mode)) {
                LOG.warn("SNMismatch detected during SoftwareUpdate, overriding to PMI");
                mode = ProgrammingMode.PROGRAMMABLE_MODULE_INSTALLATION;
            }

            userSelectedNodes.addAll(getUserSelectedNodes(snMismatchNodes));

            if (CollectionUtils.isEmpty(userSelectedNodes)) {
                LOG.info("No nodes selected for PMI, closing application");
                return;
            }
        } else if (ProgrammingMode.PROGRAMMABLE_MODULE_INSTALLATION.equals(mode)) {
            LOG.info("No SNMismatch nodes selected for PMI, closing application");
            return;
        }

        KrakenUpdatePathResponse updatePaths = getUpdatePaths(userSelectedNodes);

        // Passes the field, so a mode overridden above also decides how the path is chosen.
        UserSelectedUpdatePath userSelectedUpdatePath = getUserSelectedUpdatePath(updatePaths, mode);
        
        LOG.info("User selected path: {}", userSelectedUpdatePath.getPathResolution().toString());
        // The service id comes from the same response whose paths were chosen from.
        UpdateFlashData updateManifest = getUpdateManifest(updatePaths.getData().getVsuResponse().getServiceId(), userSelectedUpdatePath);

        predownloadApplications(updateManifest);
    }

    private void predownloadApplications(UpdateFlashData updateManifest) {
        PredownloadApplicationsScreen predownloadApplicationsScreen = new PredownloadApplicationsScreen(updateManifest);
        predownloadApplicationsScreen.showScreen();
    }

    private UpdateFlashData getUpdateManifest(String serviceId, UserSelectedUpdatePath selectedUpdatePath) {
        // Always requests wired delivery with module optimisation, whatever path was selected.
        GetUpdateManifestScreen getUpdateManifestScreen = new GetUpdateManifestScreen(serviceId, DeliveryType.WIRED, selectedUpdatePath.getPathResolution(), selectedUpdatePath.getDesiredFSV(),OptimizationStrategy.MODULES, null);
        getUpdateManifestScreen.showScreen();
        return getUpdateManifestScreen.getUpdateFlashData();
    }

    private UserSelectedUpdatePath getUserSelectedUpdatePath(KrakenUpdatePathResponse updatePaths, ProgrammingMode mode) {
        // In PMI no screen is shown. LATEST is used when the response has a latest path, otherwise
        // SHORTEST, with an empty desired FSV.
        if (ProgrammingMode.PROGRAMMABLE_MODULE_INSTALLATION.equals(mode)) {
            SoftwareUpdatePaths softwareUpdatePaths = updatePaths.getData().getVsuResponse().getSoftwareUpdatePaths();

            return new UserSelectedUpdatePath(softwareUpdatePaths.getLatestPath() == null ? PathResolution.SHORTEST:PathResolution.LATEST, "");
        }

        ChooseUpdatePathScreen chooseUpdatePathScreen = new ChooseUpdatePathScreen(updatePaths);
        chooseUpdatePathScreen.showScreen();
        return new UserSelectedUpdatePath(chooseUpdatePathScreen.getUserChosenUpdatePath(), chooseUpdatePathScreen.getUserDesiredFSV());
    }

    private KrakenUpdatePathResponse getUpdatePaths(List<NodeResponse> userSelectedNodes) {
        GetUpdatePathsScreen getUpdatePathsScreen = new GetUpdatePathsScreen(userSelectedNodes);
        getUpdatePathsScreen.showScreen();
        return getUpdatePathsScreen.getUpdatePaths();
    }

    /**
     * Index 0 is the first button, Yes. Each No shows three instruction dialogs and asks again
     * through recursion, so it repeats until the answer is Yes. Any dialog failure is wrapped in
     * FdrsRuntimeException.
     */
    private boolean verifyModuleInstalled() {
        try {
            int userChoice = UIPlugin.getDefault().getDlgService()
                    .choiceDialog("PMI", "Is new module installed?", MessageType.YESNO_QUESTION,
                            new String[] {"Yes", "No"});

            if (userChoice == 0) {
                return true;
            } else {
                UIPlugin.getDefault().getDlgService().messageDialog("PMI", "Turn the Ignition OFF",
                        MessageType.INFO);
                UIPlugin.getDefault().getDlgService().messageDialog("PMI", "Install the replacement module.",
                        MessageType.INFO);
                UIPlugin.getDefault().getDlgService().messageDialog("PMI",
                        "Turn the Ignition ON (Engine NOT running)", MessageType.INFO);
                return verifyModuleInstalled();
            }
        } catch (Exception e) {
            throw new FdrsRuntimeException("Failed to show dialog", e);
        }
    }

    /**
     * Prefers the topology current DID list; when that is null or empty, it uses the vehicle read
     * current DID list instead. Collecting into a HashSet drops duplicate responses as
     * NodeResponse equality defines them, and the returned order is not fixed. Only responses
     * whose status marks a serial-number mismatch are kept, and any failure is wrapped in
     * FdrsRuntimeException.
     */
    private List<NodeResponse> getSNMismatchNodes() {
        try {
            VehicleData vehicleData = CommandHelper.getCommandInvoker().invoke(new GetVehicleData());

            final Set<NodeResponse> vrcdlNodes = new HashSet<>();
            if(CollectionUtils.isNotEmpty(vehicleData.getVehicle().getTopology().getVehicleCurrentDidList())) {
                vrcdlNodes.addAll(vehicleData.getVehicle().getTopology().getVehicleCurrentDidList());
            }else {
                vrcdlNodes.addAll(vehicleData.getVehicleReadCurrentDidList());
            }

            return vrcdlNodes.stream().filter(nr -> nr.getResponseStatus().isSnMismatch()).collect(Collectors.toList());
        } catch (Exception e) {
            throw new FdrsRuntimeException("Failed to process SN mismatch nodes", e);
        }
    }

    private void showIntroduction() {
        PreOrchestratorScreen screen = new PreOrchestratorScreen();
        screen.showScreen();
    }

    private void runNetworkTest() {
        NetworkTestScreen networkTestScreen = new NetworkTestScreen();
        networkTestScreen.showScreen();
    }

    /**
     * The screen receives every mismatched node, and what it returns is the subset run continues
     * with.
     */
    private List<NodeResponse> getUserSelectedNodes(List<NodeResponse> snMismatchNodes) {
        SNMismatchScreen snMismatchScreen = new SNMismatchScreen(snMismatchNodes);
        snMismatchScreen.showScreen();
        return snMismatchScreen.getUserSelectedNodes();
    }

    /**
     * Carries the chosen path resolution together with the desired FSV from path selection to the
     * manifest request.
     */
    private static class UserSelectedUpdatePath {
        private final PathResolution pathResolution;
        private final String desiredFSV;

        public UserSelectedUpdatePath(PathResolution pathResolution, String desiredFSV) {
            this.pathResolution = pathResolution;
            this.desiredFSV = desiredFSV;
        }

        public PathResolution getPathResolution() {
            return pathResolution;
        }

        public String getDesiredFSV() {
            return desiredFSV;
        }
    }
}
