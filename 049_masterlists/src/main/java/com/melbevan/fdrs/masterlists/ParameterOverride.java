/*
 * Override entry that carries ProdspecUid and uid strings, an enabled flag, and its own
 * ParameterSet.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;

public interface ParameterOverride extends Serializable {
    String getProdspecUid();

    String getUid();

    boolean getEnabled();

    ParameterSet getParameterSet();
}
