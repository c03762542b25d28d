/*
 * Serializable container that returns its Did entries as a list of a caller-chosen Did subtype.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.util.List;

public interface Dids extends Serializable {
    <T extends Did> List<T> getDid();
}
