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

/**
 * This screen is for displaying the optimized update sequence to the user.
 */
public class SUOptimizedPathScreen extends AbstractScreen {
    private static final Logger LOG = LoggerFactory.getLogger(SUOptimizedPathScreen.class);
    private final List<ModuleUpdateData> modulesForUpdate;  // modules for handling required updates
    private final Map<Integer, List<String>> updateSequences;   // module to be flashed per each step
    private final long totalTime;
    private String userAction;

    /**
     * Constructor for the optimized path screen
     *
     * @param modulesForUpdate a list of the modules
     */
    public SUOptimizedPathScreen(List<ModuleUpdateData> modulesForUpdate, Map<Integer, List<String>> updateSequences,
                                 long totalTime) {
        this.modulesForUpdate = modulesForUpdate;
        this.updateSequences = updateSequences;
        this.totalTime = totalTime;
    }

    @Override
    protected void doScreen() {
        try {
            // Input list of Structures containing ModuleUpdateData (com.melbevan.fdrs.tools.programming.framework.model) objects.
            ReturnValueTypeVariable userActionOutput = new ReturnValueTypeVariable(userAction);
            DefaultScreenManager.getDefault().showSUOptimizedPathScreen(OtxVariableConverter.convertToStructureList(modulesForUpdate),
                    new MapWrapper(updateSequences), new IntegerVariable(totalTime), userActionOutput);
            // Read only after the screen call returns. If the call throws, userAction keeps its
            // previous value.
            userAction = userActionOutput.stringValue();
        } catch (Exception e) {
            LOG.error("PreOrchestrator ModuleProgramming Introduction Screen failed", e);
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Null until doScreen has read an action back from the screen.
     */
    public String getUserAction() {
        return userAction;
    }
}
