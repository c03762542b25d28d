/*
 * Serializable wrapper holding the list of Module entries that Signal and Command return.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.util.List;

public interface Modules extends Serializable {
    List<Module> getModules();
}
