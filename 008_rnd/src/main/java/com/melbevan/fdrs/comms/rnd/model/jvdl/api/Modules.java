/*
 * Serializable wrapper exposing a list of Module entries, with no setter.
 */
package com.melbevan.fdrs.comms.rnd.model.jvdl.api;

import java.io.Serializable;
import java.util.List;

public interface Modules extends Serializable {

    List<Module> getModules();
}
