/*
 * Makes the common trouble code collection contract serializable, with its elements typed as the
 * common Dtc rather than this package's Dtc.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface DiagnosticTroubleCodes extends Serializable,
                                                com.melbevan.fdrs.core.model.common.api.DiagnosticTroubleCodes<com.melbevan.fdrs.core.model.common.api.Dtc> {
}
