/*
 * Adds request and response additional data, both as this package's types, to the serializable
 * common routine stop parameters.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface RoutineStopParameters extends Serializable,
                                               com.melbevan.fdrs.core.model.common.api.RoutineStopParameters {

    RequestAdditionalData getRequestAdditionalData();

    ResponseAdditionalData getResponseAdditionalData();
}
