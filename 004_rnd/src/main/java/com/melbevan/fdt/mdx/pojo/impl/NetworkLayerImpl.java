/*
 * Holds a network layer's identifier and uudtAddress; ProtocolImpl holds one of these.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.NetworkLayer;

/**
 * The MDX network layer, as read from its element.
 */
public class NetworkLayerImpl extends AbstractMdxObject implements NetworkLayer {

	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * A boxed Long, so null can mark an address never given, unlike the primitive long addresses
	 * in PhysicalAndLinkLayerImpl.
	 */
	private Long uudtAddress;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public Long getUudtAddress() {
		return uudtAddress;
	}

	@Override
	public void setUudtAddress(Long uudtAddress) {
		this.uudtAddress = uudtAddress;
	}
}
