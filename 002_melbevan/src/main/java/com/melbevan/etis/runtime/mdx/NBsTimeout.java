package com.melbevan.etis.runtime.mdx;

/**
 * The MDX nbs timeout.
 */
public interface NBsTimeout extends MdxObject {
}
