/*
 * Gathers the supported services into one list; setService keeps the caller's list reference and
 * getService returns it, so both share the same entries, and it is null until set.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.ServicesSupported;
import java.util.List;

/**
 * The MDX services supported, as read from its element.
 */
public class ServicesSupportedImpl extends AbstractMdxObject implements ServicesSupported {

	private static final long serialVersionUID = 1L;

	private List<Service> service;

	@Override
	public List<Service> getService() {
		return service;
	}

	@Override
	public void setService(List<Service> service) {
		this.service = service;
	}
}
