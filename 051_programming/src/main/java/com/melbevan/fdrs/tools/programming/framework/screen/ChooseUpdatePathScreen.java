/*
 * Shows the user the software update paths from a path response and turns the chosen text into a
 * PathResolution, keeping the raw text when it names a specific target. Callers run showScreen and
 * then read the two getters.
 */
package com.melbevan.fdrs.tools.programming.framework.screen;

import com.melbevan.etis.runtime.apps.otx.utils.types.core.StringVariable;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;
import com.melbevan.otx.services.rest.client.fdsp.kraken.model.KrakenUpdatePathResponse;
import com.melbevan.otx.services.vehicle.model.updateflash.PathResolution;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChooseUpdatePathScreen extends AbstractScreen {

    private static final Logger LOG = LoggerFactory.getLogger(GetUpdatePathsScreen.class);
    private final KrakenUpdatePathResponse krakenUpdatePathResponse;
    private PathResolution userChosenUpdatePath;
    private String userDesiredFSV;

    public ChooseUpdatePathScreen(KrakenUpdatePathResponse krakenUpdatePathResponse) {
        this.krakenUpdatePathResponse = krakenUpdatePathResponse;
    }

    @Override
    protected void doScreen() {
        try {
            StringVariable userChosenPath = new StringVariable();

            // The update paths are serialized into an OTX Structure for the screen; if getData()
            // or getVsuResponse() returns null, the exception ends in the catch below.
            DefaultScreenManager.getDefault()
                    .showChooseKrakenUpdatePath(OtxVariableConverter.convertToStructure(
                                    krakenUpdatePathResponse.getData().getVsuResponse().getSoftwareUpdatePaths()),
                            userChosenPath);
            String userChosenPathValue = userChosenPath.getValue();

            // The match is a case-sensitive substring test and "shortest" is checked first, so
            // "shortest latest" gives SHORTEST and "Latest" gives DESIRED; StringUtils.contains is
            // false for null, so an empty selection gives DESIRED with a null FSV.
            if (StringUtils.contains(userChosenPathValue, "shortest")) {
                userChosenUpdatePath = PathResolution.SHORTEST;
            } else if (StringUtils.contains(userChosenPathValue, "latest")) {
                userChosenUpdatePath = PathResolution.LATEST;
            } else {
                userChosenUpdatePath = PathResolution.DESIRED;
                userDesiredFSV = userChosenPathValue;
            }
        } catch (Exception e) {
            // On failure both results stay null and only the screen thread is interrupted; the
            // caller of showScreen keeps its own interrupt status.
            LOG.error("PreOrchestrator ModuleProgramming Introduction Screen failed", e);
            Thread.currentThread().interrupt();
        }
    }

    public PathResolution getUserChosenUpdatePath() {
        return userChosenUpdatePath;
    }

    public String getUserDesiredFSV() {
        return userDesiredFSV;
    }
}
