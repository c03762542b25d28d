package com.melbevan.etis.runtime.mdx;

/**
 * The MDX memory size parameter.
 */
public interface MemorySizeParameter extends MdxObject {
}
