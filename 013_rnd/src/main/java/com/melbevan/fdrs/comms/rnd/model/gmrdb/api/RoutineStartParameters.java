/*
 * Adds request and response additional data, both as this package's types, to the serializable
 * common routine start parameters.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface RoutineStartParameters extends Serializable,
                                                com.melbevan.fdrs.core.model.common.api.RoutineStartParameters {

    RequestAdditionalData getRequestAdditionalData();

    ResponseAdditionalData getResponseAdditionalData();
}
