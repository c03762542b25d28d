/*
 * Holds the request side of a routine's results exchange: an identifier plus an ordered list of
 * RoutineParam entries, stored and returned by reference.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.etis.runtime.mdx.RoutineRequestParameters;
import java.util.List;

/**
 * The MDX routine request parameters, as read from its element.
 */
public class RoutineRequestParametersImpl extends AbstractMdxObject implements RoutineRequestParameters {

	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * Keeps the order the setter's caller gave; nothing here sorts the list or checks for
	 * duplicate ids.
	 */
	private List<RoutineParam> routineParam;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public List<RoutineParam> getRoutineParam() {
		return routineParam;
	}

	@Override
	public void setRoutineParam(List<RoutineParam> routineParam) {
		this.routineParam = routineParam;
	}
}
