package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dependency value.
 */
public interface DependencyValue extends MdxObject {
}
