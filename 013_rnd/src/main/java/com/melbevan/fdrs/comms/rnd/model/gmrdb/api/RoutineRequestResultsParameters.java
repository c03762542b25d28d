/*
 * Adds request and response additional data, both as this package's types, to the serializable
 * common routine results parameters.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

public interface RoutineRequestResultsParameters extends Serializable,
                                                         com.melbevan.fdrs.core.model.common.api.RoutineRequestResultsParameters {

    ResponseAdditionalData getResponseAdditionalData();

    RequestAdditionalData getRequestAdditionalData();
}
