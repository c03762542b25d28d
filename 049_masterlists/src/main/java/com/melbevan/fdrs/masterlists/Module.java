/*
 * Serializable module record with an acronym, a node address, a spec string and its ComplexTools
 * container.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;

public interface Module extends Serializable {
    String getAcronym();

    String getNodeAddress();

    ComplexTools getComplexTools();

    String getSpec();
}
