/*
 * Keyed by MdxUid, it carries a BigInteger size and a type string with the same types as the
 * matching fields on Did.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.math.BigInteger;

public interface DidOverride extends Serializable {
    String getMdxUid();

    BigInteger getSize();

    String getType();
}
