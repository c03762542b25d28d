package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dependencies.
 */
public interface Dependencies extends MdxObject {
}
