/*
 * Lets the user pick nodes from a list of nodes with a serial-number mismatch, and keeps the
 * picked NodeResponse objects. doScreen flattens each node into an SNMismatchNode and passes that
 * list, with an empty output list, to showSnMismatch. It then matches each output structure's
 * "nodeAddress" value against each node's address string. getUserSelectedNodes returns the result,
 * which stays empty until doScreen has run.
 */
package com.melbevan.fdrs.tools.programming.framework.screen;

import com.melbevan.etis.runtime.apps.otx.utils.types.core.ListWrapper;
import com.melbevan.etis.runtime.apps.otx.utils.types.datatype.Structure;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;
import com.melbevan.service.vehicle.topology.node.NodeResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The SN mismatch screen will allow the user to select modules from a list of modules with SN mismatch
 */
public class SNMismatchScreen extends AbstractScreen {
    private static final Logger LOG = LoggerFactory.getLogger(PreOrchestratorScreen.class);
    private final List<NodeResponse> snMismatchNodes;
    /**
     * Filled only by doScreen and returned as the same list. Each further doScreen call appends to
     * it.
     */
    private final List<NodeResponse> snMismatchNodesSelected = new ArrayList<>();

    public SNMismatchScreen(List<NodeResponse> snMismatchNodes) {
        this.snMismatchNodes = snMismatchNodes;
    }

    @Override
    protected void doScreen() {
        try {
            // Each node is reduced to its name, address string, network name and mismatch flag
            // before being shown.
            ListWrapper<Structure> inputStructures =
                    OtxVariableConverter.convertToStructureList(
                            snMismatchNodes.stream().map(nr -> new SNMismatchNode(nr)).collect(Collectors.toList()));
            // Starts empty and is read back after the dialog returns, as the user's choices.
            ListWrapper<Structure> outputStructures =
                    OtxVariableConverter.convertToStructureList(new ArrayList<>());
            try {
                // A failure here is logged and execution still reaches the matching step below, so
                // the selection holds whatever the output list contains, possibly nothing.
                DefaultScreenManager.getDefault().showSnMismatch(inputStructures, outputStructures);
            } catch (Exception e) {
                LOG.error("PreOrchestrator ModuleProgramming Introduction Screen failed", e);
                // Only an InterruptedException restores the interrupt flag at this level; other
                // exceptions are just logged.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
            }
            // A set of the chosen address values; duplicates collapse. For example, with input
            // nodes at addresses A and B and an output holding only A, the selection becomes just
            // node A.
            Set<Object> outputNodeAddresses = outputStructures.stream()
                    .map(s -> s.getMapValue("nodeAddress"))
                    .collect(Collectors.toSet());

            // Filters the original list, so input order and the original NodeResponse objects are
            // kept, not the converted structures.
            snMismatchNodesSelected.addAll(snMismatchNodes.stream()
                    .filter(nr -> outputNodeAddresses.contains(nr.getNode().getAddressAsString()))
                    .collect(Collectors.toList()));
        } catch (Exception e) {
            LOG.error("PreOrchestrator ModuleProgramming Introduction Screen failed", e);
            Thread.currentThread().interrupt();
        }
    }

    public List<NodeResponse> getUserSelectedNodes() {
        return snMismatchNodesSelected;
    }

    /**
     * Used only as input to the structure converter. nodeAddress holds the same string that the
     * selection step later compares against the output values.
     */
    private static class SNMismatchNode {
        // Attribute of NodeResponse
        private final String acronym;
        // Attribute of NodeResponse
        private final String nodeAddress;
        // Attribute of NodeResponse
        private final String networkType;
        // Read by the selection's fallback dialog
        private final boolean snMismatch;

        /**
         * Reads getNode() for three fields and getResponseStatus() for the mismatch flag, so both
         * must be non-null for every node in the list.
         */
        public SNMismatchNode(NodeResponse snMismatchNode) {
            this.acronym = snMismatchNode.getNode().getName();
            this.nodeAddress = snMismatchNode.getNode().getAddressAsString();
            this.networkType = snMismatchNode.getNode().getPhysicalNetworkName();
            this.snMismatch = snMismatchNode.getResponseStatus().isSnMismatch();
        }
    }
}
