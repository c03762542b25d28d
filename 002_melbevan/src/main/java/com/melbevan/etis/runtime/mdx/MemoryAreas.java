/*
 * Wraps the list of MemoryArea entries that EcuData exposes as its memory areas.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX memory areas.
 */
public interface MemoryAreas extends MdxObject {

	List<MemoryArea> getMemoryArea();

	void setMemoryArea(List<MemoryArea> memoryArea);
}
