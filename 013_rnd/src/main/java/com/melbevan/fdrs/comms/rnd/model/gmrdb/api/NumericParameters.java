/*
 * Makes the common numeric parameters contract serializable, declaring no further members here.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface NumericParameters extends Serializable,
                                           com.melbevan.fdrs.core.model.common.api.NumericParameters {
}
