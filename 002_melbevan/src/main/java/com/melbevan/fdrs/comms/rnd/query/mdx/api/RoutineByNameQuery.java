/*
 * Query yielding a List of Routine for a NameFilter, so results come back as a list.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface RoutineByNameQuery extends Query<List<Routine>, NameFilter> {
}
