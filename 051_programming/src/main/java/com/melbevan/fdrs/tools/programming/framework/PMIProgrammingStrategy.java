/*
 * Runs an interactive module-programming flow. It reads the vehicle's node responses and lets the
 * user pick modules, asking whether the modules are installed when a non-mismatch node is picked.
 * It then reads the selected modules' data and update paths through screens, requests an update
 * manifest and shows the resulting optimized path. The steps in run repeat from module selection
 * whenever the optimized path screen returns "BACK"; any other action ends the loop and hands the
 * last manifest to the predownload screen. Vehicle data is re-read by separate GetVehicleData
 * invocations at several steps, each preferring the topology's current DID list and falling back
 * to the read current DID list when that is null or empty. The shared appServices holds the
 * application registered in the constructor, which stop later shuts down together with the comms
 * session.
 */
package com.melbevan.fdrs.tools.programming.framework;

import com.melbevan.etis.runtime.apps.otx.utils.types.core.ListWrapper;
import com.melbevan.etis.runtime.apps.otx.utils.types.datatype.Structure;
import com.melbevan.etis.runtime.services.ui.UIPlugin;
import com.melbevan.etis.runtime.services.ui.dialog.MessageType;
import com.melbevan.fdrs.tools.programming.framework.model.ModuleUpdateData;
import com.melbevan.fdrs.tools.programming.framework.screen.GetUpdateManifestScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.GetUpdatePathsScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.OtxVariableConverter;
import com.melbevan.fdrs.tools.programming.framework.screen.PMIOptimizedPathScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.PredownloadApplicationsScreen;
import com.melbevan.fdrs.tools.programming.framework.screen.ReadModulesDataScreen;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;
import com.melbevan.fdt.application.core.app.base.BaseAppServices;
import com.melbevan.fdt.hmi.core.application.HmiComplexToolApplication;
import com.melbevan.fdt.hmi.core.commands.CommandHelper;
import com.melbevan.otx.command.exception.FdrsRuntimeException;
import com.melbevan.otx.services.vehicle.ProgrammingMode;
import com.melbevan.otx.services.vehicle.VehicleData;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PMIProgrammingStrategy implements ProgrammingStrategy {
    private static final Logger LOG = LoggerFactory.getLogger(PMIProgrammingStrategy.class);
    private final ProgrammingMode mode;
    private final BaseAppServices appServices;

    /**
     * Registers the application with the shared app services so that stop can later reach it
     * through getComplexToolApplication.
     */
    public PMIProgrammingStrategy(final HmiComplexToolApplication<Void> application, final ProgrammingMode mode,
            final BaseAppServices appServices) {
        this.mode = mode;
        this.appServices = appServices;
        appServices.setComplexToolApplication(application);
    }

    /**
     * Closes the communication session first and then stops the application, both reached through
     * the services object set up in the constructor.
     */
    @Override
    public void stop() {
        appServices.stopCommsSession();
        appServices.getComplexToolApplication().stopAll();
    }

    @Override
    public void run() {
        LOG.info("Opening programming screen. Mode: {}", mode);

        // get nodes from the vehicle current DID list
        final List<NodeResponse> vrcdlNodes = getVRCDLNodes();

        // Loop while back action is chosen on optimized path screen

        String userAction;
        // Declared outside the loop so that the manifest from the last pass, the one the user did
        // not go back from, is what reaches predownloadApplications.
        UpdateFlashData updateManifest;
        do {

            // open screen to select modules
            List<NodeResponse> nodeResponses = showModuleSelection(vrcdlNodes);

            // if a node without SN mismatch was selected, ask if all modules are installed
            // if this is the case continue, if this is not case exit from the strategy
            boolean noSnMismatchNodeSelected = nodeResponses.stream()
                    .anyMatch(nr -> !nr.getResponseStatus().isSnMismatch());
            // The installed-modules question is asked only when at least one picked node has no SN
            // mismatch; if every pick is a mismatch node, or nothing was picked, anyMatch is false
            // and the flow goes on. Returning here ends run without the predownload step.
            if (noSnMismatchNodeSelected && !confirmModulesInstalled()) {
                return;
            }
            // obtain selected modules
            List<Integer> selectedModules = nodeResponses.stream().map(nr -> nr.getNode().getAddress())
                    .collect(Collectors.toList());
            // open screen to read selected modules data
            readModulesData(nodeResponses);

            // refresh selected nodes from vehicle data after bus query
            nodeResponses = getPMIModules(nodeResponses);

            // get update paths
            getUpdatePaths(nodeResponses);

            // obtain update manifest from service decision
            updateManifest = getServiceDecision(nodeResponses);

            // collect modules from all flash actions of the update manifest
            List<ModuleUpdateData> modulesData = getModulesWithDependencies(updateManifest);

            // mark modules that were selected by the user
            modulesData.stream().filter(mtu -> selectedModules.contains(mtu.getNodeAddress()))
                    .forEach(mtu -> mtu.setSelected(true));

            // Mismatch flags come from a fresh vehicle read, not from the selection, so any
            // manifest module the vehicle reports as mismatched is flagged whether or not the user
            // picked it.
            List<Integer> snMismatchNodes = getSNMismatchNodes();
            modulesData.stream().filter(mtu -> snMismatchNodes.contains(mtu.getNodeAddress()))
                    .forEach(mtu -> mtu.setSnMismatch(true));
            // display optimized path screen
            userAction = showOptimizedPath(modulesData, getUpdateSequencesMap(updateManifest), getTotalTime());
            // if back was clicked

        } while ("BACK".equals(userAction));

        // if user proceeded with download applications than open screen to predownload software
        predownloadApplications(updateManifest);
    }

    /**
     * Returns the vehicle's node responses as a new list, taken from the topology's current DID
     * list or, when that is null or empty, from the read current DID list. Collecting into a
     * HashSet first drops entries equal under NodeResponse equality and leaves the order
     * unspecified. Any failure, including one from the command invoker, is rethrown wrapped in
     * FdrsRuntimeException.
     */
    private List<NodeResponse> getVRCDLNodes() {
        final Collection<NodeResponse> nodeResponses;

        try {
            final VehicleData vehicleData = CommandHelper.getCommandInvoker()
                    .invoke(new GetVehicleData());
            Set<NodeResponse> vrcdlNodes = new HashSet<>();
            Set<NodeResponse> nodeResponses2 = vehicleData.getVehicle().getTopology().getVehicleCurrentDidList();
            if (nodeResponses2 == null || nodeResponses2.isEmpty()) {
                vrcdlNodes.addAll(vehicleData.getVehicleReadCurrentDidList());
            } else {
                vrcdlNodes.addAll(nodeResponses2);
            }

            nodeResponses = vrcdlNodes;
            return new ArrayList<>(nodeResponses);
        }
        catch (final Exception e) {
            throw new FdrsRuntimeException("Failed to process SN mismatch nodes", e);
        }
    }

    /**
     * Maps each update's sequence number to the node addresses of its flash actions, in
     * flash-action order; for example, updates with sequences 1 and 2 holding actions for nodes A,
     * B and C give {1=[A,B], 2=[C]}. If two updates share a sequence number, the later one
     * replaces the earlier in the map.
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
     * Shows the selection screen with one structure per vehicle node, and the screen fills
     * outputStructures with the user's choices. A node is returned when its string address appears
     * among the output's nodeAddress values, and the result keeps the order of vrcdlNodes. If
     * conversion or the screen throws, the error is logged and an empty list comes back, which run
     * handles as an empty selection.
     */
    private List<NodeResponse> showModuleSelection(final List<NodeResponse> vrcdlNodes) {
        final List<NodeResponse> selectedModules;
        try {
            final ListWrapper<Structure> inputStructures = OtxVariableConverter.convertToStructureList(
                    vrcdlNodes.stream().map(NodeResponseStructure::new).collect(Collectors.toList()));
            final ListWrapper<Structure> outputStructures = OtxVariableConverter
                    .convertToStructureList(new ArrayList<>());
            DefaultScreenManager.getDefault().showSnMismatch(inputStructures, outputStructures);

            // A set makes a node chosen twice count once; matching uses the string form of the
            // address, the same form NodeResponseStructure stores.
            final Set<Object> outputNodeAddresses = outputStructures.stream()
                    .map(s -> s.getMapValue("nodeAddress")).collect(Collectors.toSet());

            selectedModules = vrcdlNodes.stream()
                    .filter(nr -> outputNodeAddresses.contains(nr.getNode().getAddressAsString()))
                    .collect(Collectors.toList());
        }
        catch (final Exception e) {
            LOG.error("Show screen failed - SN mismatch module selection", e);
            return new ArrayList<>();
        }
        return selectedModules;
    }

    /**
     * Returns true only when the user gives choice 0, either at once or after the installation
     * instructions; choice 2 on the first dialog returns false straight away. Dialog failures are
     * rethrown as FdrsRuntimeException.
     */
    private boolean confirmModulesInstalled() {
        int userChoice;
        try {
            userChoice = UIPlugin.getDefault()
                    .getDlgService()
                    .confirmDialog("PMI", "Are all modules installed?",
                            MessageType.YESNOCANCEL_QUESTION);
            if (userChoice == 0) {
                return true;
            }
            else if (userChoice == 2) {

                // Cancel was clicked as user response
                return false;
            }

            // Reached for any first answer other than 0 or 2. The three instruction messages
            // appear one after another before the final two-option question, where anything but
            // choice 0 returns false.
            UIPlugin.getDefault().getDlgService()
                    .messageDialog("PMI", "Turn the Ignition OFF",
                            MessageType.INFO);
            UIPlugin.getDefault().getDlgService()
                    .messageDialog("PMI", "Install the replacement modules.",
                            MessageType.INFO);
            UIPlugin.getDefault().getDlgService()
                    .messageDialog("PMI", "Turn the Ignition ON (Engine NOT running)",
                            MessageType.INFO);

            userChoice = UIPlugin.getDefault().getDlgService()
                    .choiceDialog("PMI", "Confirm all modules installed?",
                            MessageType.YESNOCANCEL_QUESTION,
                            new String[]{"Yes", "Cancel"});
            if (userChoice == 0) {
                return true;
            }
        }
        catch (final Exception e) {
            throw new FdrsRuntimeException("Failed to show dialog", e);
        }
        return false;
    }

    /**
     * Hands only the integer addresses of the selected nodes to the read screen. In run this comes
     * before getPMIModules, whose vehicle read follows this screen.
     */
    private void readModulesData(final List<NodeResponse> selectedNodes) {
        final ReadModulesDataScreen readModulesDataScreen = new ReadModulesDataScreen(selectedNodes.stream()
                .map(nr -> nr.getNode().getAddress()).collect(Collectors.toList()));
        readModulesDataScreen.showScreen();
    }

    /**
     * Matches by node address against a fresh vehicle data read. The fallback list is used when
     * the current DID list is null or empty. Order follows the
     * vehicle set, not the selection.
     */
    private List<NodeResponse> getPMIModules(final List<NodeResponse> selectedNodes) {
        LOG.info("Refresh selected PMI nodes after bus query.");
        try {
            final VehicleData vehicleData = CommandHelper.getCommandInvoker()
                    .invoke(new GetVehicleData());
            Set<NodeResponse> vehicleCurrentDidList = vehicleData.getVehicle().getTopology().getVehicleCurrentDidList();
            if (CollectionUtils.isEmpty(vehicleCurrentDidList)) {
                vehicleCurrentDidList = vehicleData.getVehicleReadCurrentDidList();
            }

            final List<Integer> selectedNodesAddresses = selectedNodes.stream()
                    .map(nr -> nr.getNode().getAddress()).collect(Collectors.toList());

            // Selected nodes whose address no longer appears in the vehicle set are dropped. Only
            // TopologyDataException is wrapped here, so other runtime failures propagate
            // unchanged.
            return vehicleCurrentDidList.stream()
                    .filter(nr -> selectedNodesAddresses.contains(nr.getNode().getAddress()))
                    .collect(Collectors.toList());
        }
        catch (final TopologyDataException e) {
            throw new FdrsRuntimeException("Failed to process PMI nodes", e);
        }
    }

    /**
     * Passes the refreshed node responses to the update paths screen; nothing is read back from it
     * here, and the manifest is requested separately in the next step.
     */
    private void getUpdatePaths(final List<NodeResponse> pmiNodes) {
        final GetUpdatePathsScreen getUpdatePathsScreen = new GetUpdatePathsScreen(pmiNodes);
        getUpdatePathsScreen.showScreen();
    }

    /**
     * Returns the action string the screen recorded. run repeats only when it equals "BACK", so a
     * null action also ends the loop.
     */
    private String showOptimizedPath(final List<ModuleUpdateData> modulesForUpdate,
            final Map<Integer, List<String>> updateSequences, final long totalTime) {
        final PMIOptimizedPathScreen pmiOptimizedPathScreen = new PMIOptimizedPathScreen(modulesForUpdate,
                updateSequences, totalTime);
        pmiOptimizedPathScreen.showScreen();
        return pmiOptimizedPathScreen.getUserAction();
    }

    /**
     * Takes the service id from a VDR update path query and requests a wired, optimized,
     * module-strategy manifest for the selected nodes' string addresses. The returned manifest is
     * whatever the screen holds after showScreen returns.
     */
    private UpdateFlashData getServiceDecision(final List<NodeResponse> selectedModules) {
        final VsuResponse krakenUpdatePathData = CommandHelper.getCommandInvoker()
                .invoke(new GetVDRUpdatePathData());

        final GetUpdateManifestScreen getUpdateManifestScreen = new GetUpdateManifestScreen(
                krakenUpdatePathData.getServiceId(), DeliveryType.WIRED, PathResolution.OPTIMIZED, null,
                OptimizationStrategy.MODULES, selectedModules.stream()
                        .map(sm -> sm.getNode().getAddressAsString())
                        .collect(Collectors.toList()));
        getUpdateManifestScreen.showScreen();

        return getUpdateManifestScreen.getUpdateFlashData();
    }

    /**
     * Flattens every update's flash actions into one list with one entry per flash action, so a
     * node flashed in two updates appears twice; run sets the selected and mismatch flags on these
     * entries afterwards.
     */
    private List<ModuleUpdateData> getModulesWithDependencies(final UpdateFlashData serviceDecision) {
        LOG.info("Obtaining modules with dependencies");
        return serviceDecision.getWiredUpdate().getUpdates().stream()
                .flatMap(update -> update.getFlashActions().stream())
                .map(fa -> new ModuleUpdateData(fa.getNodeAddress())).collect(Collectors.toList());
    }

    /**
     * Re-reads vehicle data and returns the integer addresses of nodes whose response status
     * reports an SN mismatch, using the same null-or-empty fallback as the other reads.
     */
    private List<Integer> getSNMismatchNodes() {
        LOG.info("Getting SN Mismatch nodes form VRCDL.");
        try {
            final VehicleData vehicleData = CommandHelper.getCommandInvoker()
                    .invoke(new GetVehicleData());
            Set<NodeResponse> responses = vehicleData.getVehicle().getTopology().getVehicleCurrentDidList();
            if (CollectionUtils.isEmpty(responses)) {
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
     * Last step of run, reached only after the optimized path screen returns something other than
     * "BACK".
     */
    private void predownloadApplications(final UpdateFlashData updateManifest) {
        final PredownloadApplicationsScreen predownloadApplicationsScreen =
                new PredownloadApplicationsScreen(updateManifest);
        predownloadApplicationsScreen.showScreen();
    }

    /**
     * Holds the four node values the selection screen receives; the fields are set once in the
     * constructor and not read elsewhere in this class. nodeAddress uses the string address form
     * that showModuleSelection matches against.
     */
    private static class NodeResponseStructure {
        @SuppressWarnings("unused")
        private final String acronym;
        @SuppressWarnings("unused")
        private final String nodeAddress;
        @SuppressWarnings("unused")
        private final String networkType;
        @SuppressWarnings("unused")
        private final boolean snMismatch;

        public NodeResponseStructure(final NodeResponse nodeResponse) {
            this.acronym = nodeResponse.getNode().getName();
            this.nodeAddress = nodeResponse.getNode().getAddressAsString();
            this.networkType = nodeResponse.getNode().getPhysicalNetworkName();
            this.snMismatch = nodeResponse.getResponseStatus().isSnMismatch();
        }
    }
}
