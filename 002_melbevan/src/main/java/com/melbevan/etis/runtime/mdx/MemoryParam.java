package com.melbevan.etis.runtime.mdx;

/**
 * The MDX memory param.
 */
public interface MemoryParam extends MdxObject {
}
