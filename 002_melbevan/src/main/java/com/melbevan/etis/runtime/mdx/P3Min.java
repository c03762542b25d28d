package com.melbevan.etis.runtime.mdx;

/**
 * The MDX p3 min.
 */
public interface P3Min extends MdxObject {
}
