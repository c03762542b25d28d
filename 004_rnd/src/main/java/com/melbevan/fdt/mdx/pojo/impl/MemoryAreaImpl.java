/*
 * Holds one memory area's identifier, name, start address and byte size, each stored by its setter
 * and returned unchanged with no validation.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.MemoryArea;

/**
 * The MDX memory area, as read from its element.
 */
public class MemoryAreaImpl extends AbstractMdxObject implements MemoryArea {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	/**
	 * Primitive long, so an address that was never set reads back as 0 rather than as absent;
	 * byteSize behaves the same way.
	 */
	private long startAddress;

	private long byteSize;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public long getStartAddress() {
		return startAddress;
	}

	@Override
	public void setStartAddress(long startAddress) {
		this.startAddress = startAddress;
	}

	@Override
	public long getByteSize() {
		return byteSize;
	}

	@Override
	public void setByteSize(long byteSize) {
		this.byteSize = byteSize;
	}
}
