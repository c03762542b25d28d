package com.melbevan.etis.runtime.mdx;

/**
 * The MDX deviation.
 */
public interface Deviation extends MdxObject {
}
