/*
 * Describes an ECU's communication protocol, from its protocol identifiers through its physical
 * and link layers to a single network layer and a single application layer.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX protocol.
 */
public interface Protocol extends MdxObject {

	String getId();

	void setId(String id);

	ProtocolIdentifiers getProtocolIdentifier();

	void setProtocolIdentifier(ProtocolIdentifiers protocolIdentifier);

	/**
	 * This is a list, so one protocol can declare more than one physical and link layer.
	 */
	List<PhysicalAndLinkLayer> getPhysicalAndLinkLayer();

	void setPhysicalAndLinkLayer(List<PhysicalAndLinkLayer> physicalAndLinkLayer);

	NetworkLayer getNetworkLayer();

	void setNetworkLayer(NetworkLayer networkLayer);

	ApplicationLayer getApplicationLayer();

	void setApplicationLayer(ApplicationLayer applicationLayer);
}
