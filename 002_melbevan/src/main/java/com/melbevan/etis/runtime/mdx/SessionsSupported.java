/*
 * Collects the supported sessions as one list of Session.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX sessions supported.
 */
public interface SessionsSupported extends MdxObject {

	List<Session> getSession();

	void setSession(List<Session> session);
}
