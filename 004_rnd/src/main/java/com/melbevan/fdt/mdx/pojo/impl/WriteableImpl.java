/*
 * Lists the sessions tied to this writeable entry by reference; the setter keeps the given list
 * and the getter returns it, null until set.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.etis.runtime.mdx.Writeable;
import java.util.List;

/**
 * The MDX writeable, as read from its element.
 */
public class WriteableImpl extends AbstractMdxObject implements Writeable {

	private static final long serialVersionUID = 1L;

	private List<Session> sessionRefs;

	@Override
	public List<Session> getSessionRefs() {
		return sessionRefs;
	}

	@Override
	public void setSessionRefs(List<Session> sessionRefs) {
		this.sessionRefs = sessionRefs;
	}
}
