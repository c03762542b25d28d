package com.melbevan.etis.runtime.mdx;

/**
 * The MDX st min.
 */
public interface StMin extends MdxObject {
}
