package com.melbevan.etis.runtime.mdx;

/**
 * The MDX p4 min.
 */
public interface P4Min extends MdxObject {
}
