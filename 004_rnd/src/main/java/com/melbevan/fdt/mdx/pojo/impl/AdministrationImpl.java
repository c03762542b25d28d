/*
 * Holds the ECU names and short names of the MDX administration element as lists that the setters
 * store and the getters hand back by reference, without copying.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Administration;
import com.melbevan.etis.runtime.mdx.EcuName;
import com.melbevan.etis.runtime.mdx.EcuShortName;
import java.util.List;

/**
 * The MDX administration, as read from its element.
 */
public class AdministrationImpl extends AbstractMdxObject implements Administration {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setEcuName runs; a caller that changes the returned list changes this object's
	 * list too.
	 */
	private List<EcuName> ecuName;

	private List<EcuShortName> shortname;

	@Override
	public List<EcuName> getEcuName() {
		return ecuName;
	}

	@Override
	public void setEcuName(List<EcuName> ecuName) {
		this.ecuName = ecuName;
	}

	@Override
	public List<EcuShortName> getShortname() {
		return shortname;
	}

	@Override
	public void setShortname(List<EcuShortName> shortname) {
		this.shortname = shortname;
	}
}
