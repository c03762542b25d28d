/*
 * The value is a boxed Long, so it can be null, unlike P2Max's primitive long; it also carries the
 * sessions it applies to.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX max msg size.
 */
public interface MaxMsgSize extends MdxObject {

	Long getValue();

	void setValue(Long value);

	List<Session> getSessionRefs();

	void setSessionRefs(List<Session> sessionRefs);
}
