package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dep range.
 */
public interface DepRange extends MdxObject {
}
