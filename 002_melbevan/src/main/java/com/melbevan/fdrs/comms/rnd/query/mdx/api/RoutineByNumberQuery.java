/*
 * Query yielding a single Routine for a NumberFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface RoutineByNumberQuery extends Query<Routine, NumberFilter> {
}
