package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dependency.
 */
public interface Dependency extends MdxObject {
}
