/*
 * Requests update paths for the vehicle from the Kraken service while a progress bar runs, using
 * the same two tasks as the manifest screen. A timer task animates the bar and finally closes it,
 * while a work task reads the vehicle data, builds the request and stores the response. Optional
 * replacement nodes are turned into a list of node addresses and into a CurrentState holding each
 * node's DID readings. The response is read through getUpdatePaths after showScreen returns, and
 * it is null if any step of the work fails.
 */
package com.melbevan.fdrs.tools.programming.framework.screen;

import com.melbevan.etis.runtime.apps.otx.utils.ParallelExecutor;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.IntegerVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.StringVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenReference;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;
import com.melbevan.fdt.hmi.core.commands.CommandHelper;
import com.melbevan.otx.command.exception.FdrsRuntimeException;
import com.melbevan.otx.services.rest.client.fdsp.command.GetKrakenUpdatePath;
import com.melbevan.otx.services.rest.client.fdsp.kraken.model.KrakenUpdatePathResponse;
import com.melbevan.otx.services.ui.command.CloseScreen;
import com.melbevan.otx.services.vehicle.VehicleData;
import com.melbevan.otx.services.vehicle.command.GetVehicleData;
import com.melbevan.otx.services.vehicle.model.vdr.CurrentState;
import com.melbevan.otx.services.vehicle.model.vdr.DidInfoDetails;
import com.melbevan.otx.services.vehicle.model.vdr.NodeDetails;
import com.melbevan.service.vehicle.topology.node.NodeResponse;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetUpdatePathsScreen extends AbstractScreen {

    private static final Logger LOG = LoggerFactory.getLogger(GetUpdatePathsScreen.class);
    private KrakenUpdatePathResponse krakenUpdatePathResponse;
    /**
     * The no-argument constructor supplies an empty list, which gives a request with no node
     * addresses and an empty CurrentState; a null list fails inside the work task and leaves the
     * response null.
     */
    private final List<NodeResponse> replacemntNodes;

    public GetUpdatePathsScreen() {
        this(Collections.emptyList());
    }

    public GetUpdatePathsScreen(List<NodeResponse> replacementNodes) {
        this.replacemntNodes = replacementNodes;
    }

    @Override
    protected void doScreen() {
        try {
            final AtomicBoolean finished = new AtomicBoolean(false);
            // Uses the same counter as the manifest screen: it goes 1 up to 100, then back to 0,
            // one step per second.
            final IntegerVariable progressBarValue = new IntegerVariable(1);
            final ScreenReference screen = DefaultScreenManager
                .getDefault()
                .showProgressBar(progressBarValue, new StringVariable("Downloading update paths..."));

            // Run a timer on another thread to update the progress bar
            final ParallelExecutor parallelExecutor = new ParallelExecutor(2);

            Runnable timer = new Runnable() {
                @Override
                public void run() {
                    // Checked once per pass, so closing can lag the end of the request by up to a
                    // second; the interrupts logged below do not stop the loop.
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

                    // Reached only after the work task has set finished, so the bar stays up for
                    // the whole request.
                    CommandHelper.getCommandInvoker().invoke(new CloseScreen(screen.getValue()));
                }
            };
            parallelExecutor.execute(timer);

            // Run the actual work on a second thread
            Runnable main = new Runnable() {
                @Override
                public void run() {
                    try {
                        VehicleData vehicleData = commandInvoker.invoke(new GetVehicleData());

                        // Each node becomes its address string, in the same order as
                        // replacemntNodes.
                        List<String> nodesList = replacemntNodes.stream()
                                .map(nr -> nr.getNode().getAddressAsString())
                                .collect(Collectors.toList());

                        // getCurrentState runs while this request is built, after GetVehicleData,
                        // so an FdrsRuntimeException from it is caught below like a failed call
                        // and leaves the response null.
                        krakenUpdatePathResponse = commandInvoker.invoke(
                                new GetKrakenUpdatePath(vehicleData.getVehicle().getVin().getVin(), true, nodesList,
                                        getCurrentState()));

                    } catch (Exception e) {
                        LOG.error("GetKrakenUpdatePath failed", e);
                    } finally {
                        // Set in finally so the timer stops after a success and after a failure.
                        finished.set(true);
                    }
                }
            };
            parallelExecutor.execute(main);

            parallelExecutor.waitForAllToComplete();
        } catch (Exception e) {
            LOG.error("GetKrakenUpdatePathScreen failed", e);
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Builds one NodeDetails per replacement node, holding its address, its name and its converted
     * DIDs, with the second field left null. Each DID becomes a DidInfoDetails holding its
     * identifier, the response text (or null when there is no response), the config flag as the
     * text "true" or "false", the DID type's XML value and an empty list. Any exception, such as a
     * null DID list, is rethrown as FdrsRuntimeException with the cause kept.
     */
    private CurrentState getCurrentState() {
        try {
            return new CurrentState(replacemntNodes.stream()
                    .map(nr -> {
                        List<DidInfoDetails> didsConverted = nr.getDidResponses()
                                .stream()
                                .map(dr -> new DidInfoDetails(dr.getDid().getIdentifier(),
                                        dr.getResponse() == null ? null : dr.getResponse().getResponseAsString(),
                                        String.valueOf(dr.getDid().isConfig()),
                                        dr.getDid().getDidType().getxmlValue(),
                                        Collections.emptyList()))
                                .collect(Collectors.toList());
                        return new NodeDetails(nr.getNode().getAddressAsString(),
                                null,
                                nr.getNode().getName(),
                                didsConverted);
                    })
                    .collect(Collectors.toList()));
        } catch (Exception e) {
            throw new FdrsRuntimeException("Failed to generate kraken update path request", e);
        }
    }

    public KrakenUpdatePathResponse getUpdatePaths() {
        return krakenUpdatePathResponse;
    }
}
