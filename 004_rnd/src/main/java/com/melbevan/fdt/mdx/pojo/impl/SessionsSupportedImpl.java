/*
 * Holds the list of supported sessions by reference: the setter keeps the list it is given and the
 * getter returns it, so edits are shared, and it is null until set.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.etis.runtime.mdx.SessionsSupported;
import java.util.List;

/**
 * The MDX sessions supported, as read from its element.
 */
public class SessionsSupportedImpl extends AbstractMdxObject implements SessionsSupported {

	private static final long serialVersionUID = 1L;

	private List<Session> session;

	@Override
	public List<Session> getSession() {
		return session;
	}

	@Override
	public void setSession(List<Session> session) {
		this.session = session;
	}
}
