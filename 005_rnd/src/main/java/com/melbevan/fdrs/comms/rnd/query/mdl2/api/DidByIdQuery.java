/*
 * Query typed to take an IdFilter and return a single Did.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DidByIdQuery extends Query<Did, IdFilter> {
}
