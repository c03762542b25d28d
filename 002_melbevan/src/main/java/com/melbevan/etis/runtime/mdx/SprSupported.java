package com.melbevan.etis.runtime.mdx;

/**
 * The MDX spr supported.
 */
public interface SprSupported extends MdxObject {
}
