/*
 * Pairs a max msg size value with a list of Session references, each stored and returned as given.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.MaxMsgSize;
import com.melbevan.etis.runtime.mdx.Session;
import java.util.List;

/**
 * The MDX max msg size, as read from its element.
 */
public class MaxMsgSizeImpl extends AbstractMdxObject implements MaxMsgSize {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Long rather than a primitive, so it can be null when no size was set, and unboxing a
	 * null into a long throws NullPointerException.
	 */
	private Long value;

	private List<Session> sessionRefs;

	@Override
	public Long getValue() {
		return value;
	}

	@Override
	public void setValue(Long value) {
		this.value = value;
	}

	@Override
	public List<Session> getSessionRefs() {
		return sessionRefs;
	}

	@Override
	public void setSessionRefs(List<Session> sessionRefs) {
		this.sessionRefs = sessionRefs;
	}
}
