/*
 * Ties together one protocol's identifier, its protocol identifiers, a list of physical and link
 * layers, one network layer and one application layer. Each part is stored by reference through
 * its own setter, so the parts can be set in any order and any of them may stay null.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.ApplicationLayer;
import com.melbevan.etis.runtime.mdx.NetworkLayer;
import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.etis.runtime.mdx.Protocol;
import com.melbevan.etis.runtime.mdx.ProtocolIdentifiers;
import java.util.List;

/**
 * The MDX protocol, as read from its element.
 */
public class ProtocolImpl extends AbstractMdxObject implements Protocol {

	private static final long serialVersionUID = 1L;

	private String id;

	private ProtocolIdentifiers protocolIdentifier;

	/**
	 * A list, unlike the single network and application layers, so one protocol can carry several
	 * physical and link layer entries.
	 */
	private List<PhysicalAndLinkLayer> physicalAndLinkLayer;

	private NetworkLayer networkLayer;

	private ApplicationLayer applicationLayer;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public ProtocolIdentifiers getProtocolIdentifier() {
		return protocolIdentifier;
	}

	@Override
	public void setProtocolIdentifier(ProtocolIdentifiers protocolIdentifier) {
		this.protocolIdentifier = protocolIdentifier;
	}

	@Override
	public List<PhysicalAndLinkLayer> getPhysicalAndLinkLayer() {
		// Returns the stored list itself, not a copy.
		return physicalAndLinkLayer;
	}

	@Override
	public void setPhysicalAndLinkLayer(List<PhysicalAndLinkLayer> physicalAndLinkLayer) {
		this.physicalAndLinkLayer = physicalAndLinkLayer;
	}

	@Override
	public NetworkLayer getNetworkLayer() {
		return networkLayer;
	}

	@Override
	public void setNetworkLayer(NetworkLayer networkLayer) {
		this.networkLayer = networkLayer;
	}

	@Override
	public ApplicationLayer getApplicationLayer() {
		return applicationLayer;
	}

	@Override
	public void setApplicationLayer(ApplicationLayer applicationLayer) {
		this.applicationLayer = applicationLayer;
	}
}
