/*
 * Serializable, read-only contract that exposes a BigInteger id, a justification string and an
 * ASCII fill-value string.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.math.BigInteger;

public interface AsciiParameters extends Serializable {
    BigInteger getId();

    String getJustification();

    String getAsciiFillValue();
}
