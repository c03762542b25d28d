package com.melbevan.etis.runtime.mdx;

/**
 * The MDX aging counter.
 */
public interface AgingCounter extends MdxObject {
}
