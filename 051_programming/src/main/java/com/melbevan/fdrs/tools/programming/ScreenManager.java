package com.melbevan.fdrs.tools.programming;

import com.melbevan.etis.runtime.apps.otx.utils.types.core.IntegerVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.ListWrapper;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.MapWrapper;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.StringVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.datatype.Structure;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenReference;
import com.melbevan.etis.runtime.apps.otx.utils.types.runtime.ReturnValueTypeVariable;

import java.util.List;

/**
 * Screens of the programming flow, typed with OTX runtime variables and wrappers. Methods
 * returning ScreenReference give back a reference to the shown screen. The void ones return
 * nothing.
 */
public interface ScreenManager {
    ScreenReference showStartScreen();
    ScreenReference showProgressBar(IntegerVariable result, StringVariable status);
    void showSnMismatch(ListWrapper<Structure> vsuResponse, ListWrapper<Structure> method);
    ScreenReference showChooseKrakenUpdatePath(Structure vsuResponse, StringVariable method);
    void showSelectModules(ListWrapper<String> method, ListWrapper<String> vsUresponse);
    void showSUOptimizedPathScreen(ListWrapper<Structure> vsuResponse, MapWrapper<Integer, List<String>> updatePackages, IntegerVariable updateNumberList, ReturnValueTypeVariable method);
    void showPMIOptimizedPathScreen(ListWrapper<Structure> vsuResponse, MapWrapper<Integer, List<String>> updatePackages, IntegerVariable updateNumberList, ReturnValueTypeVariable method);
}
