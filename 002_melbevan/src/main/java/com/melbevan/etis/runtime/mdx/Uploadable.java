package com.melbevan.etis.runtime.mdx;

/**
 * The MDX uploadable.
 */
public interface Uploadable extends MdxObject {
}
