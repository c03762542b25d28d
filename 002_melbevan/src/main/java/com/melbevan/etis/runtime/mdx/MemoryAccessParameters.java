package com.melbevan.etis.runtime.mdx;

/**
 * The MDX memory access parameters.
 */
public interface MemoryAccessParameters extends MdxObject {
}
