/*
 * Describes one bus connection of an ECU: its protocol name, data rate, physical, functional and
 * response addresses held as long values, and an address size. The two addressing flags are
 * wrapper objects that each hold a boolean value.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX physical and link layer.
 */
public interface PhysicalAndLinkLayer extends MdxObject {

	String getId();

	void setId(String id);

	/**
	 * The name is a ProtocolName enum value, so it can only be CAN, KLINE or LIN, not a free
	 * string.
	 */
	ProtocolName getName();

	void setName(ProtocolName name);

	long getDataRate();

	void setDataRate(long dataRate);

	long getPhysicalAddress();

	void setPhysicalAddress(long physicalAddress);

	long getFunctionalAddress();

	void setFunctionalAddress(long functionalAddress);

	long getResponseAddress();

	void setResponseAddress(long responseAddress);

	AddressSizeType getAddressSize();

	void setAddressSize(AddressSizeType addressSize);

	FunctionalAddressingSupported getFunctionalAddressingSupported();

	void setFunctionalAddressingSupported(FunctionalAddressingSupported functionalAddressingSupported);

	PhysicalAddressingSupported getPhysicalAddressingSupported();

	void setPhysicalAddressingSupported(PhysicalAddressingSupported physicalAddressingSupported);
}
