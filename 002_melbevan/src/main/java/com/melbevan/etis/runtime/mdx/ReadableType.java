/*
 * Holds the conditions for reading a did as three lists of references: sessions, services and
 * security levels.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX readable type.
 */
public interface ReadableType extends MdxObject {

	List<Session> getSessionRefs();

	void setSessionRefs(List<Session> sessionRefs);

	List<Service> getServiceRefs();

	void setServiceRefs(List<Service> serviceRefs);

	List<SecurityLevel> getSecurityRefs();

	void setSecurityRefs(List<SecurityLevel> securityRefs);
}
