/*
 * Gives the response half of a routine parameter block an id and a list of RoutineParam entries.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX routine response parameters.
 */
public interface RoutineResponseParameters extends MdxObject, com.melbevan.fdrs.core.model.common.api.RoutineResponseParameters {

	String getId();

	void setId(String id);

	List<RoutineParam> getRoutineParam();

	void setRoutineParam(List<RoutineParam> routineParam);
}
