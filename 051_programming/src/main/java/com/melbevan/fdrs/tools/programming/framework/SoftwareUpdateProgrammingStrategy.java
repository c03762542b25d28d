/*
 * Runs a software update flow for modules that have updates available. It fetches the updatable
 * module list and shows a message and stops when that list is empty. Otherwise it repeats module
 * selection, manifest request, SN mismatch query and optimized path display until the optimized
 * path screen returns something other than "BACK", then opens the predownload screen with the last
 * manifest. An empty selection ends run without predownload. One command invoker, taken in the
 * constructor, serves every vehicle and update query, while appServices carries the application
 * that stop shuts down.
 */
package com.melbevan.fdrs.tools.programming.framework;

import com.melbevan.etis.runtime.apps.otx.utils.types.core.ListWrapper;
import com.melbevan.etis.runtime.services.ui.UIPlugin;
import com.melbevan.etis.runtime.services.ui.dialog.MessageType;
import com.melbevan.fdrs.tools.programming.framework.model.ModuleUpdateData;
import com.melbevan.fdrs.tools.programming.framework.screen.GetUpdateManifestScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.PredownloadApplicationsScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.SUOptimizedPathScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.SnMismatchQueryScreen;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;
import com.melbevan.fdt.application.core.app.base.BaseAppServices;
import com.melbevan.fdt.hmi.core.application.HmiComplexToolApplication;
import com.melbevan.fdt.hmi.core.commands.CommandHelper;
import com.melbevan.otx.command.exception.FdrsRuntimeException;
import com.melbevan.otx.command.invoker.CommandInvoker;
import com.melbevan.otx.services.vehicle.ProgrammingMode;
import com.melbevan.otx.services.vehicle.VehicleData;
import com.melbevan.otx.services.vehicle.command.GetUpdateModuleData;
import com.melbevan.otx.services.vehicle.command.GetVDRUpdatePathData;
import com.melbevan.otx.services.vehicle.command.GetVehicleData;
import com.melbevan.otx.services.vehicle.model.updateflash.DeliveryType;
import com.melbevan.otx.services.vehicle.model.updateflash.FlashAction;
import com.melbevan.otx.services.vehicle.model.updateflash.OptimizationStrategy;
import com.melbevan.otx.services.vehicle.model.updateflash.PathResolution;
import com.melbevan.otx.services.vehicle.model.updateflash.Update;
import com.melbevan.otx.services.vehicle.model.updateflash.UpdateFlashData;
import com.melbevan.otx.services.vehicle.model.vdr.VsuResponse;
import com.melbevan.service.vehicle.topology.exceptions.TopologyDataException;
import com.melbevan.service.vehicle.topology.node.NodeResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SoftwareUpdateProgrammingStrategy implements ProgrammingStrategy {
    private static final Logger LOG = LoggerFactory.getLogger(SoftwareUpdateProgrammingStrategy.class);
    private final ProgrammingMode mode;
    private final BaseAppServices appServices;
    /**
     * Obtained once at construction, so every command in this strategy goes through the invoker
     * present at that time.
     */
    private final CommandInvoker commandInvoker;

    public SoftwareUpdateProgrammingStrategy(final HmiComplexToolApplication<Void> application,
            final ProgrammingMode mode, final BaseAppServices appServices) {
        this.mode = mode;
        this.appServices = appServices;
        appServices.setComplexToolApplication(application);
        this.commandInvoker = CommandHelper.getCommandInvoker();
    }

    @Override
    public void stop() {
        appServices.stopCommsSession();
        appServices.getComplexToolApplication().stopAll();
    }

    @Override
    public void run() {
        LOG.info("Opening programming screen. Mode: {}", mode);

        // get updateable modules
        List<String> nodesWithUpdates = getModulesWithUpdates();

        // Without updatable modules no screen beyond the message is opened and run returns at
        // once.
        if (nodesWithUpdates.isEmpty()) {
            showNoUpdatesFound();
            return;
        }
        // Loop while back action is chosen on optimized path screen

        String userAction;
        UpdateFlashData updateManifest;
        do {

            // open screen to select at least one module to be updated
            List<String> selectedModules = showModuleSelection(nodesWithUpdates);
            // Leaving here, also when the selection screen failed and returned an empty list,
            // skips the predownload step.
            if (selectedModules.isEmpty()) {

                // exit selection if no modules selected
                return;
            }

            // obtain update manifest from service decision
            updateManifest = getServiceDecision(selectedModules);

            // collect modules from all flash actions of the update manifest
            List<ModuleUpdateData> modulesToUpdate = getModulesWithDependencies(updateManifest);

            // mark modules that were selected by the user
            modulesToUpdate.stream().filter(mtu -> selectedModules.contains(mtu.getNodeAddressHex()))
                    .forEach(mtu -> mtu.setSelected(true));

            // display modal dialog with modules involved in software update (from service
            // decision and/or from module selected for update)
            getModuleData(modulesToUpdate);
            // Mismatch flags come from a vehicle read made after the SN mismatch query screen has
            // been shown. Matching uses integer addresses, while the selected flag above was
            // matched against hex strings.
            List<Integer> snMismatchNodes = getSNMismatchNodes();
            modulesToUpdate.stream().filter(mtu -> snMismatchNodes.contains(mtu.getNodeAddress()))
                    .forEach(mtu -> mtu.setSnMismatch(true));

            // display optimized path screen
            userAction = showOptimizedPath(modulesToUpdate, getUpdateSequencesMap(updateManifest), getTotalTime());

            // if back was clicked

        } while ("BACK".equals(userAction));

        // if user proceeded with download applications than open screen to predownload software
        predownloadApplications(updateManifest);
    }

    /**
     * Dialog errors are only logged, so run still returns normally when the message could not be
     * shown.
     */
    private void showNoUpdatesFound() {
        try {
            UIPlugin.getDefault().getDlgService().messageDialog("No updates found", "No updates found",
                    MessageType.INFO);
        }
        catch (Exception e) {
            LOG.error("Dialog failed - no updates", e);
        }

    }

    /**
     * Returns the integer addresses of nodes whose response status reports an SN mismatch, from
     * the current DID list or, when that is null or empty, the read list. Only
     * TopologyDataException is wrapped in FdrsRuntimeException.
     */
    private List<Integer> getSNMismatchNodes() {
        LOG.info("Getting SN Mismatch nodes form VRCDL.");
        try {
            final VehicleData vehicleData = commandInvoker
                    .invoke(new GetVehicleData());
            Set<NodeResponse> responses = vehicleData.getVehicle().getTopology().getVehicleCurrentDidList();
            if (CollectionUtils.isEmpty(responses)) {
                // fall back to the read current DID list
                responses = vehicleData.getVehicleReadCurrentDidList();
            }

            return responses.stream().filter(nr -> nr.getResponseStatus().isSnMismatch())
                    .map(nr -> nr.getNode().getAddress()).collect(Collectors.toList());
        }
        catch (TopologyDataException e) {
            throw new FdrsRuntimeException("Failed to read module data", e);
        }
    }

    /**
     * One entry per flash action across all updates, so a node flashed in two updates appears
     * twice; run sets the flags afterwards.
     */
    private List<ModuleUpdateData> getModulesWithDependencies(final UpdateFlashData serviceDecision) {
        LOG.info("Obtaining modules with dependencies");
        return serviceDecision.getWiredUpdate().getUpdates().stream()
                .flatMap(update -> update.getFlashActions().stream())
                .map(fa -> new ModuleUpdateData(fa.getNodeAddress())).collect(Collectors.toList());
    }

    /**
     * Passes the integer address of every module in the manifest, selected or not, to the SN
     * mismatch query screen, keeping repeats from multiple flash actions.
     */
    private void getModuleData(final List<ModuleUpdateData> modulesToUpdate) {
        final SnMismatchQueryScreen snMismatchQueryScreen = new SnMismatchQueryScreen(
                modulesToUpdate.stream().map(mtu -> mtu.getNodeAddress())
                        .collect(Collectors.toList()));
        snMismatchQueryScreen.showScreen();
    }

    /**
     * Maps each update's sequence number to its flash actions' node addresses in order; a later
     * update with the same sequence number replaces the earlier entry.
     */
    private Map<Integer, List<String>> getUpdateSequencesMap(final UpdateFlashData updateManifest) {
        final List<Update> updates = updateManifest.getWiredUpdate().getUpdates();
        final Map<Integer, List<String>> map = new HashMap<>();
        for (final Update update : updates) {
            final List<String> modules = update.getFlashActions().stream().map(FlashAction::getNodeAddress)
                    .collect(Collectors.toList());
            map.put(update.getUpdateSequence(), modules);
        }
        return map;
    }

    private long getTotalTime() {
        // dummy value
        return 0;
    }

    /**
     * The command result is cast unchecked to a collection of strings and copied into a new list,
     * which run then tests for emptiness.
     */
    @SuppressWarnings("unchecked")
    private List<String> getModulesWithUpdates() {
        return new ArrayList<>((Collection<String>) commandInvoker.invoke(new GetUpdateModuleData()));
    }

    /**
     * The screen fills output with the chosen modules, and the subList over its full size returns
     * all of them in order. Failures are logged and give an empty list, which run treats as no
     * selection.
     */
    private List<String> showModuleSelection(final List<String> modulesWithUpdates) {
        try {
            final ListWrapper<String> input = new ListWrapper<>(modulesWithUpdates);
            final ListWrapper<String> output = new ListWrapper<>();
            DefaultScreenManager.getDefault().showSelectModules(input, output);
            return output.subList(0, output.size());
        }
        catch (final Exception e) {
            LOG.error("Dialog failed - module selection", e);
            return new ArrayList<>();
        }
    }

    /**
     * Returns the action the screen recorded; only "BACK" makes run repeat, so a null action ends
     * the loop.
     */
    private String showOptimizedPath(final List<ModuleUpdateData> modulesForUpdate,
            final Map<Integer, List<String>> updateSequences, final long totalTime) {
        final SUOptimizedPathScreen suOptimizedPathScreen = new SUOptimizedPathScreen(modulesForUpdate,
                updateSequences, totalTime);
        suOptimizedPathScreen.showScreen();
        return suOptimizedPathScreen.getUserAction();
    }

    /**
     * Requests a wired, optimized, module-strategy manifest using the service id from the VDR
     * update path query. Unlike the PMI flow, the selected identifiers are passed to the screen as
     * given, with no address conversion.
     */
    private UpdateFlashData getServiceDecision(final List<String> selectedModules) {
        final VsuResponse krakenUpdatePathData = commandInvoker
                .invoke(new GetVDRUpdatePathData());

        final GetUpdateManifestScreen getUpdateManifestScreen = new GetUpdateManifestScreen(
                krakenUpdatePathData.getServiceId(), DeliveryType.WIRED, PathResolution.OPTIMIZED, null,
                OptimizationStrategy.MODULES, selectedModules);
        getUpdateManifestScreen.showScreen();

        return getUpdateManifestScreen.getUpdateFlashData();
    }

    /**
     * Reached only after the optimized path screen returns something other than "BACK"; it
     * receives the manifest from the final pass.
     */
    private void predownloadApplications(final UpdateFlashData updateManifest) {
        final PredownloadApplicationsScreen predownloadApplicationsScreen =
                new PredownloadApplicationsScreen(updateManifest);
        predownloadApplicationsScreen.showScreen();
    }
}
