/*
 * Extends the common Did contract with serialization and an obsolete flag.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface Did extends Serializable, com.melbevan.fdrs.core.model.common.api.Did {

    boolean isObsolete();
}
