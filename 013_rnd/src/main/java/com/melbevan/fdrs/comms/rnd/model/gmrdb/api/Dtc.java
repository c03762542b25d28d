/*
 * Extends the common Dtc contract with serialization and an obsolete flag.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface Dtc extends Serializable, com.melbevan.fdrs.core.model.common.api.Dtc {

    boolean isObsolete();
}
