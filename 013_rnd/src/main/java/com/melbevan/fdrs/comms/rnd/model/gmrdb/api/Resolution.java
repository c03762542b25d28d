/*
 * Makes the common resolution contract serializable, adding no members.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface Resolution extends Serializable, com.melbevan.fdrs.core.model.common.api.Resolution {
}
