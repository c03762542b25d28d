/*
 * Holds a list of named entities under the obdmid property; the list is stored and returned by
 * reference, so edits made through either side are shared.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Monitors;
import com.melbevan.etis.runtime.mdx.NamedEntity;
import java.util.List;

/**
 * The MDX monitors, as read from its element.
 */
public class MonitorsImpl extends AbstractMdxObject implements Monitors {

	private static final long serialVersionUID = 1L;

	private List<NamedEntity> obdmid;

	@Override
	public List<NamedEntity> getObdmid() {
		return obdmid;
	}

	@Override
	public void setObdmid(List<NamedEntity> obdmid) {
		this.obdmid = obdmid;
	}
}
