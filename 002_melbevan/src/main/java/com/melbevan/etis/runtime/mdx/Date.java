package com.melbevan.etis.runtime.mdx;

/**
 * The MDX date.
 */
public interface Date extends MdxObject {
}
