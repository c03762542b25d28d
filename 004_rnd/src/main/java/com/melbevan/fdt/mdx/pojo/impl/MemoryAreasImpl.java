/*
 * Wraps the list of memory areas in one object; the setter keeps the caller's list reference and
 * the getter hands that same list back.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.MemoryArea;
import com.melbevan.etis.runtime.mdx.MemoryAreas;
import java.util.List;

/**
 * The MDX memory areas, as read from its element.
 */
public class MemoryAreasImpl extends AbstractMdxObject implements MemoryAreas {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setMemoryArea is called.
	 */
	private List<MemoryArea> memoryArea;

	@Override
	public List<MemoryArea> getMemoryArea() {
		return memoryArea;
	}

	@Override
	public void setMemoryArea(List<MemoryArea> memoryArea) {
		this.memoryArea = memoryArea;
	}
}
