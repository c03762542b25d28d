/*
 * Has the same shape as AsciiParameters: a BigInteger id, a justification string and a Bcd
 * fill-value string.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.math.BigInteger;

public interface BcdParameters extends Serializable {
    BigInteger getId();

    String getJustification();

    String getBcdFillValue();
}
