/*
 * Collects the supported services as one list of Service.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX services supported.
 */
public interface ServicesSupported extends MdxObject {

	List<Service> getService();

	void setService(List<Service> service);
}
