/*
 * Holds the OBD monitor ids as a list of NamedEntity objects, each with an id, name and number.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX monitors.
 */
public interface Monitors extends MdxObject {

	List<NamedEntity> getObdmid();

	void setObdmid(List<NamedEntity> obdmid);
}
