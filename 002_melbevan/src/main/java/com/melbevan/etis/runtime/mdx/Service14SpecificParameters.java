/*
 * Holds service 14 parameters: the referenced sessions and a boxed Long groupOfDtcSupported, which
 * can be null, unlike a primitive long.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX service14 specific parameters.
 */
public interface Service14SpecificParameters extends MdxObject {

	List<Session> getSessionRefs();

	void setSessionRefs(List<Session> sessionRefs);

	Long getGroupOfDtcSupported();

	void setGroupOfDtcSupported(Long groupOfDtcSupported);
}
