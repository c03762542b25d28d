/*
 * Same shape as P2MaxImpl: a long value plus a list of Session references. The two fields are
 * independent, so a value can be set while no sessions are.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.P2StarMax;
import com.melbevan.etis.runtime.mdx.Session;
import java.util.List;

/**
 * The MDX p2 star max, as read from its element.
 */
public class P2StarMaxImpl extends AbstractMdxObject implements P2StarMax {

	private static final long serialVersionUID = 1L;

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
