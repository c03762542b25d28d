/*
 * Contract that exposes a list of Module entries. Like MasterDidList, it does not extend
 * Serializable.
 */
package com.melbevan.fdrs.masterlists;

import java.util.List;

public interface MasterModuleList {
    List<Module> getModules();
}
