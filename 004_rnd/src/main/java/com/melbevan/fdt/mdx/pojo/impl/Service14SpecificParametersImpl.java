/*
 * Holds the parameters tied to service 14: the sessions it refers to and an optional group value,
 * each kept exactly as given.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Service14SpecificParameters;
import com.melbevan.etis.runtime.mdx.Session;
import java.util.List;

/**
 * The MDX service14 specific parameters, as read from its element.
 */
public class Service14SpecificParametersImpl extends AbstractMdxObject implements Service14SpecificParameters {

	private static final long serialVersionUID = 1L;

	private List<Session> sessionRefs;

	/**
	 * Boxed Long rather than long, so null can stand for an absent value; unboxing the getter's
	 * result into a long throws NullPointerException when it is null.
	 */
	private Long groupOfDtcSupported;

	@Override
	public List<Session> getSessionRefs() {
		return sessionRefs;
	}

	@Override
	public void setSessionRefs(List<Session> sessionRefs) {
		this.sessionRefs = sessionRefs;
	}

	@Override
	public Long getGroupOfDtcSupported() {
		return groupOfDtcSupported;
	}

	@Override
	public void setGroupOfDtcSupported(Long groupOfDtcSupported) {
		this.groupOfDtcSupported = groupOfDtcSupported;
	}
}
