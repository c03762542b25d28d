package com.melbevan.etis.runtime.mdx;

/**
 * The MDX mdx root.
 */
public interface MdxRoot extends MdxObject {
}
