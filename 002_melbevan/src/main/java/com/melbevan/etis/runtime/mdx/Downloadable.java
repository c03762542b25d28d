package com.melbevan.etis.runtime.mdx;

/**
 * The MDX downloadable.
 */
public interface Downloadable extends MdxObject {
}
