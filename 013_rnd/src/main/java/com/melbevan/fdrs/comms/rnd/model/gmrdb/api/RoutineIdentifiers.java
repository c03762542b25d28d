/*
 * Makes the common routine identifiers contract serializable, with its elements typed as the
 * common Routine, not this package's.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface RoutineIdentifiers extends Serializable,
                                            com.melbevan.fdrs.core.model.common.api.RoutineIdentifiers<com.melbevan.fdrs.core.model.common.api.Routine> {
}
