/*
 * Declares the screens the programming flow can show: a start screen, a progress bar, a
 * serial-number mismatch list, an update-path choice, module selection, and optimized-path views
 * for software update and for PMI. Three methods return a ScreenReference. The other four return
 * nothing, so anything they produce must come back through their wrapper or variable parameters.
 */
package com.melbevan.fdrs.tools.programming;

import com.melbevan.etis.runtime.apps.otx.utils.types.core.IntegerVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.ListWrapper;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.MapWrapper;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.StringVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.datatype.Structure;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenReference;
import com.melbevan.etis.runtime.apps.otx.utils.types.runtime.ReturnValueTypeVariable;

import java.util.List;

public interface ScreenManager {
    ScreenReference showStartScreen();
    ScreenReference showProgressBar(IntegerVariable progressValue, StringVariable title);
    /**
     * Takes two lists of the same element type, one named as input and one as output.
     */
    void showSnMismatch(ListWrapper<Structure> snMismatchNodesInput, ListWrapper<Structure> snMismatchNodesOutput);
    ScreenReference showChooseKrakenUpdatePath(Structure updatePaths, StringVariable chosenUpdatePath);
    void showSelectModules(ListWrapper<String> modulesWithUpdate, ListWrapper<String> modulesSelected);
    void showSUOptimizedPathScreen(ListWrapper<Structure> modulesInput, MapWrapper<Integer, List<String>> updateSequences, IntegerVariable totalTime, ReturnValueTypeVariable userAction);
    /**
     * Has exactly the same parameter list as the software-update variant above; only the mode it
     * serves differs.
     */
    void showPMIOptimizedPathScreen(ListWrapper<Structure> modulesInput, MapWrapper<Integer, List<String>> updateSequences, IntegerVariable totalTime, ReturnValueTypeVariable userAction);
}
