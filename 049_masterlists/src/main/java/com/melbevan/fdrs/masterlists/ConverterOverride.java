/*
 * Pairs an MdxUid string with an int converter reference. Signal returns a list of these.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;

public interface ConverterOverride extends Serializable {
    String getMdxUid();

    int getConverterRef();
}
