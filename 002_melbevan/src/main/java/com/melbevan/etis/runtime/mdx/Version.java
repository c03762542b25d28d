package com.melbevan.etis.runtime.mdx;

/**
 * The MDX version.
 */
public interface Version extends MdxObject {
}
