package com.melbevan.etis.runtime.mdx;

/**
 * The MDX memory selection supported.
 */
public interface MemorySelectionSupported extends MdxObject {
}
