/*
 * Makes the common enumerated parameters contract serializable, declaring no further members here.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface EnumeratedParameters extends Serializable,
                                              com.melbevan.fdrs.core.model.common.api.EnumeratedParameters {
}
