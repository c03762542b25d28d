/*
 * Extends the common routine contract with serialization, an integer routine type and an obsolete
 * flag.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface Routine extends Serializable,
                                 com.melbevan.fdrs.core.model.common.api.Routine {

    int getRoutineType();

    boolean isObsolete();
}
