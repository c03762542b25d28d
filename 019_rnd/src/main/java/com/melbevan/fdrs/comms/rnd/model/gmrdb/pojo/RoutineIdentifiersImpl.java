/*
 * Wraps the list of Routine entries from the core common model; getRoutine returns the stored list
 * reference, which is null until the field is assigned.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineIdentifiers;
import com.melbevan.fdrs.core.model.common.api.Routine;

import java.util.List;

public class RoutineIdentifiersImpl implements RoutineIdentifiers {
	private static final long serialVersionUID = 7449057267804264896L;
	private List<Routine> routines;

	public List<Routine> getRoutine() {
		return routines;
	}
}
