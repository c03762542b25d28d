/*
 * Gives the request half of a routine parameter block an id and a list of RoutineParam entries.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX routine request parameters.
 */
public interface RoutineRequestParameters extends MdxObject, com.melbevan.fdrs.core.model.common.api.RoutineRequestParameters {

	String getId();

	void setId(String id);

	List<RoutineParam> getRoutineParam();

	void setRoutineParam(List<RoutineParam> routineParam);
}
