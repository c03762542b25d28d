/*
 * Lists the sessions, services, security levels, IO control parameters and sub-fields that an MDX
 * controllable refers to, with each reference list read and set whole through its getter and
 * setter.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX controllable.
 */
public interface Controllable extends MdxObject {

	List<Session> getSessionRefs();

	void setSessionRefs(List<Session> sessionRefs);

	List<Service> getServiceRefs();

	void setServiceRefs(List<Service> serviceRefs);

	List<SecurityLevel> getSecurityRefs();

	void setSecurityRefs(List<SecurityLevel> securityRefs);

	List<IoControlParameter> getIocpRefs();

	void setIocpRefs(List<IoControlParameter> iocpRefs);

	List<SubField> getSubFieldRefs();

	void setSubFieldRefs(List<SubField> subFieldRefs);
}
