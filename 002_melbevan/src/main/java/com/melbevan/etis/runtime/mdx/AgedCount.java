package com.melbevan.etis.runtime.mdx;

/**
 * The MDX aged count.
 */
public interface AgedCount extends MdxObject {
}
