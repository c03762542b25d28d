package com.melbevan.etis.runtime.mdx;

/**
 * The MDX ascii parameters.
 */
public interface AsciiParameters extends MdxObject {
}
