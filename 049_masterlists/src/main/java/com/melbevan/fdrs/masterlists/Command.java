/*
 * Serializable command record that exposes Modules and ComplexTools, an mdl id, a name, a signal
 * id, lsb and msb ints, and a spec string.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;

public interface Command extends Serializable {
    Modules getModules();

    ComplexTools getComplexTools();

    int getMdlId();

    String getCmdName();

    String getSignalId();

    int getLsb();

    int getMsb();

    String getSpec();
}
