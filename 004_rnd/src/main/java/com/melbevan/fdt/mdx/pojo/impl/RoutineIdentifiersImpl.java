/*
 * Holds the list of routines, each, as in RoutineImpl, with its own identifier, name, number and
 * start, stop and results parameters.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineIdentifiers;
import java.util.List;

/**
 * The MDX routine identifiers, as read from its element.
 */
public class RoutineIdentifiersImpl extends AbstractMdxObject implements RoutineIdentifiers {

	private static final long serialVersionUID = 1L;

	private List<Routine> routine;

	@Override
	public List<Routine> getRoutine() {
		return routine;
	}

	@Override
	public void setRoutine(List<Routine> routine) {
		this.routine = routine;
	}
}
