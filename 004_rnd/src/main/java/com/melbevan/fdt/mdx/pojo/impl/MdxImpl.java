/*
 * Root of the model: an id plus the administration, protocol and ECU data sections. From it,
 * getEcuData leads to EcuDataImpl and from there to the identifier, trouble-code and other lists,
 * so the whole tree is reached through this object. Each part is set on its own and stays null
 * until its setter runs.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Administration;
import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.etis.runtime.mdx.Mdx;
import com.melbevan.etis.runtime.mdx.Protocol;

/**
 * The MDX mdx, as read from its element.
 */
public class MdxImpl extends AbstractMdxObject implements Mdx {

	private static final long serialVersionUID = 1L;

	private String id;

	private Administration administration;

	private Protocol protocol;

	private EcuData ecuData;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public Administration getAdministration() {
		return administration;
	}

	@Override
	public void setAdministration(Administration administration) {
		this.administration = administration;
	}

	@Override
	public Protocol getProtocol() {
		return protocol;
	}

	@Override
	public void setProtocol(Protocol protocol) {
		this.protocol = protocol;
	}

	@Override
	public EcuData getEcuData() {
		return ecuData;
	}

	@Override
	public void setEcuData(EcuData ecuData) {
		this.ecuData = ecuData;
	}
}
