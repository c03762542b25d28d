/*
 * Lists, by reference, the sessions, services and security levels linked to a readable item; each
 * list is set and read separately, with no check across them.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.ReadableType;
import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Session;
import java.util.List;

/**
 * The MDX readable type, as read from its element.
 */
public class ReadableTypeImpl extends AbstractMdxObject implements ReadableType {

	private static final long serialVersionUID = 1L;

	/**
	 * The three lists hold the Session, Service and SecurityLevel objects themselves rather than
	 * their identifiers.
	 */
	private List<Session> sessionRefs;

	private List<Service> serviceRefs;

	private List<SecurityLevel> securityRefs;

	@Override
	public List<Session> getSessionRefs() {
		return sessionRefs;
	}

	@Override
	public void setSessionRefs(List<Session> sessionRefs) {
		this.sessionRefs = sessionRefs;
	}

	@Override
	public List<Service> getServiceRefs() {
		return serviceRefs;
	}

	@Override
	public void setServiceRefs(List<Service> serviceRefs) {
		this.serviceRefs = serviceRefs;
	}

	/**
	 * Returns the stored list, or null if setSecurityRefs was never called.
	 */
	@Override
	public List<SecurityLevel> getSecurityRefs() {
		return securityRefs;
	}

	@Override
	public void setSecurityRefs(List<SecurityLevel> securityRefs) {
		this.securityRefs = securityRefs;
	}
}
