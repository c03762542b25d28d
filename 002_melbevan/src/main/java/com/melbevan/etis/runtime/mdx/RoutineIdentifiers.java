/*
 * Holds the list of routines, and binds the generic fdrs RoutineIdentifiers API to this package's
 * Routine type.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX routine identifiers.
 */
public interface RoutineIdentifiers extends MdxObject, com.melbevan.fdrs.core.model.common.api.RoutineIdentifiers<Routine> {

	List<Routine> getRoutine();

	void setRoutine(List<Routine> routine);
}
