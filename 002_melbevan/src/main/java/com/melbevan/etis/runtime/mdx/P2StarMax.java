package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX p2 star max.
 */
public interface P2StarMax extends MdxObject {

	long getValue();

	void setValue(long value);

	List<Session> getSessionRefs();

	void setSessionRefs(List<Session> sessionRefs);
}
