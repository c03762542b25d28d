/*
 * Records what a controllable item refers to: sessions, services, security levels, IO control
 * parameters and sub fields, each as a list of the referenced objects rather than their IDs. Lists
 * are stored and returned as given and are null until set.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Controllable;
import com.melbevan.etis.runtime.mdx.IoControlParameter;
import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.etis.runtime.mdx.SubField;
import java.util.List;

/**
 * The MDX controllable, as read from its element.
 */
public class ControllableImpl extends AbstractMdxObject implements Controllable {

	private static final long serialVersionUID = 1L;

	/**
	 * A list made by MdxReflectionConverter.getSessionRefs keeps the order of the IDs in
	 * SESSION_REFS, leaves out IDs not read so far, and is empty, not null, when the attribute is
	 * absent.
	 */
	private List<Session> sessionRefs;

	private List<Service> serviceRefs;

	private List<SecurityLevel> securityRefs;

	private List<IoControlParameter> iocpRefs;

	private List<SubField> subFieldRefs;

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

	@Override
	public List<SecurityLevel> getSecurityRefs() {
		return securityRefs;
	}

	@Override
	public void setSecurityRefs(List<SecurityLevel> securityRefs) {
		this.securityRefs = securityRefs;
	}

	@Override
	public List<IoControlParameter> getIocpRefs() {
		return iocpRefs;
	}

	@Override
	public void setIocpRefs(List<IoControlParameter> iocpRefs) {
		this.iocpRefs = iocpRefs;
	}

	@Override
	public List<SubField> getSubFieldRefs() {
		return subFieldRefs;
	}

	@Override
	public void setSubFieldRefs(List<SubField> subFieldRefs) {
		this.subFieldRefs = subFieldRefs;
	}
}
