package com.melbevan.etis.runtime.mdx;

/**
 * The MDX note.
 */
public interface Note extends MdxObject {
}
