package com.melbevan.etis.runtime.mdx;

/**
 * The MDX periodic.
 */
public interface Periodic extends MdxObject {
}
