package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dep value.
 */
public interface DepValue extends MdxObject {
}
