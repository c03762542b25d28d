/*
 * Holds a long value and the Session references it applies to, shaped like P2MaxImpl and
 * P2StarMaxImpl.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.P4Max;
import com.melbevan.etis.runtime.mdx.Session;
import java.util.List;

/**
 * The MDX p4 max, as read from its element.
 */
public class P4MaxImpl extends AbstractMdxObject implements P4Max {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so it reads 0 until set.
	 */
	private long value;

	private List<Session> sessionRefs;

	@Override
	public long getValue() {
		return value;
	}

	@Override
	public void setValue(long value) {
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
