package com.melbevan.etis.runtime.mdx;

/**
 * The MDX scalable.
 */
public interface Scalable extends MdxObject {
}
