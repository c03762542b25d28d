/*
 * Shows the optimized update plan (the modules to update, the update sequences and a total time)
 * and records the action the user picks. The module list is converted to OTX structures, and the
 * output variable is read once the screen call returns. Callers run showScreen and then read
 * getUserAction.
 */
package com.melbevan.fdrs.tools.programming.framework.screen;

import com.melbevan.etis.runtime.apps.otx.utils.types.core.IntegerVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.MapWrapper;
import com.melbevan.etis.runtime.apps.otx.utils.types.runtime.ReturnValueTypeVariable;
import com.melbevan.fdrs.tools.programming.framework.model.ModuleUpdateData;
import com.melbevan.fdrs.tools.programming.hmi.DefaultScreenManager;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PMIOptimizedPathScreen extends AbstractScreen {

    private static final Logger LOG = LoggerFactory.getLogger(PMIOptimizedPathScreen.class);
    private final List<ModuleUpdateData> modulesForUpdate;
    private final Map<Integer, List<String>> updateSequences;
    private final long totalTime;
    private String userAction;

    public PMIOptimizedPathScreen(List<ModuleUpdateData> modulesForUpdate, Map<Integer, List<String>> updateSequences,
            long totalTime) {
        this.modulesForUpdate = modulesForUpdate;
        this.updateSequences = updateSequences;
        this.totalTime = totalTime;
    }

    @Override
    protected void doScreen() {
        try {
            // Seeded with the current userAction, which is null on a first run.
            ReturnValueTypeVariable userActionOutput = new ReturnValueTypeVariable(userAction);
            DefaultScreenManager.getDefault()
                    .showPMIOptimizedPathScreen(OtxVariableConverter.convertToStructureList(modulesForUpdate),
                            new MapWrapper(updateSequences), new IntegerVariable(totalTime), userActionOutput);
            // On any failure this line is skipped, so userAction keeps its old value and only the
            // screen thread is interrupted.
            userAction = userActionOutput.stringValue();
        } catch (Exception e) {
            LOG.error("PreOrchestrator ModuleProgramming Introduction Screen failed", e);
            Thread.currentThread().interrupt();
        }
    }

    public String getUserAction() {
        return userAction;
    }
}
