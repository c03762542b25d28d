package com.melbevan.etis.runtime.mdx;

/**
 * The MDX pin.
 */
public interface Pin extends MdxObject {
}
