/*
 * Makes the common enum member contract serializable, adding no members.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface EnumMember extends Serializable,
                                    com.melbevan.fdrs.core.model.common.api.EnumMember {
}
