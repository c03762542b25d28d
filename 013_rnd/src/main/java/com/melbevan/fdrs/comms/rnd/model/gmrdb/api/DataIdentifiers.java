/*
 * Makes the common data identifiers contract serializable for this model, adding no members.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface DataIdentifiers extends Serializable,
                                         com.melbevan.fdrs.core.model.common.api.DataIdentifiers {
}
