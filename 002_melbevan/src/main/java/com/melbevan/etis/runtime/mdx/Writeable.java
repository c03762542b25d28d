/*
 * Lets an MDX object carry the list of sessions it references.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX writeable.
 */
public interface Writeable extends MdxObject {

	List<Session> getSessionRefs();

	void setSessionRefs(List<Session> sessionRefs);
}
