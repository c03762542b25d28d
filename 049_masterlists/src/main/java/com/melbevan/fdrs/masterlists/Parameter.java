/*
 * Serializable string triple of id, type and value, grouped into lists by ParameterSet.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;

public interface Parameter extends Serializable {
    String getId();

    String getType();

    String getValue();
}
