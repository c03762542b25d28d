/*
 * Holds the settings of one physical and link layer: an identifier, a protocol name, a data rate,
 * three addresses, an address size type and two wrappers for functional and physical addressing
 * support. ProtocolImpl keeps a list of these. The numeric fields are primitive longs, so any left
 * unset read as 0, while the object-typed fields read as null.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.AddressSizeType;
import com.melbevan.etis.runtime.mdx.FunctionalAddressingSupported;
import com.melbevan.etis.runtime.mdx.PhysicalAddressingSupported;
import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.etis.runtime.mdx.ProtocolName;

/**
 * The MDX physical and link layer, as read from its element.
 */
public class PhysicalAndLinkLayerImpl extends AbstractMdxObject implements PhysicalAndLinkLayer {

	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * Typed as ProtocolName rather than String, unlike the name fields of most sibling classes.
	 */
	private ProtocolName name;

	private long dataRate;

	/**
	 * The three addresses are separate fields set one by one; nothing here checks that they differ
	 * or that they fit the address size.
	 */
	private long physicalAddress;

	private long functionalAddress;

	private long responseAddress;

	private AddressSizeType addressSize;

	private FunctionalAddressingSupported functionalAddressingSupported;

	/**
	 * A PhysicalAddressingSupported wrapper, which in PhysicalAddressingSupportedImpl holds a
	 * boolean; a null wrapper here is a different state from a wrapper holding false.
	 */
	private PhysicalAddressingSupported physicalAddressingSupported;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public ProtocolName getName() {
		return name;
	}

	@Override
	public void setName(ProtocolName name) {
		this.name = name;
	}

	@Override
	public long getDataRate() {
		return dataRate;
	}

	@Override
	public void setDataRate(long dataRate) {
		this.dataRate = dataRate;
	}

	@Override
	public long getPhysicalAddress() {
		return physicalAddress;
	}

	@Override
	public void setPhysicalAddress(long physicalAddress) {
		this.physicalAddress = physicalAddress;
	}

	@Override
	public long getFunctionalAddress() {
		return functionalAddress;
	}

	@Override
	public void setFunctionalAddress(long functionalAddress) {
		this.functionalAddress = functionalAddress;
	}

	@Override
	public long getResponseAddress() {
		return responseAddress;
	}

	@Override
	public void setResponseAddress(long responseAddress) {
		this.responseAddress = responseAddress;
	}

	@Override
	public AddressSizeType getAddressSize() {
		return addressSize;
	}

	@Override
	public void setAddressSize(AddressSizeType addressSize) {
		this.addressSize = addressSize;
	}

	@Override
	public FunctionalAddressingSupported getFunctionalAddressingSupported() {
		return functionalAddressingSupported;
	}

	@Override
	public void setFunctionalAddressingSupported(FunctionalAddressingSupported functionalAddressingSupported) {
		this.functionalAddressingSupported = functionalAddressingSupported;
	}

	@Override
	public PhysicalAddressingSupported getPhysicalAddressingSupported() {
		return physicalAddressingSupported;
	}

	@Override
	public void setPhysicalAddressingSupported(PhysicalAddressingSupported physicalAddressingSupported) {
		this.physicalAddressingSupported = physicalAddressingSupported;
	}
}
