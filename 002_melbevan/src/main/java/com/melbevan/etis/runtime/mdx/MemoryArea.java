/*
 * Describes one memory region by id, name, start address and byte size, with both numeric values
 * held as long.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX memory area.
 */
public interface MemoryArea extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	long getStartAddress();

	void setStartAddress(long startAddress);

	long getByteSize();

	void setByteSize(long byteSize);
}
