/*
 * A timing value held as a primitive long, together with the list of sessions it applies to.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX p2 max.
 */
public interface P2Max extends MdxObject {

	long getValue();

	void setValue(long value);

	List<Session> getSessionRefs();

	void setSessionRefs(List<Session> sessionRefs);
}
