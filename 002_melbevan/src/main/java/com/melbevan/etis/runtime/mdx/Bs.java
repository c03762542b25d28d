package com.melbevan.etis.runtime.mdx;

/**
 * The MDX bs.
 */
public interface Bs extends MdxObject {
}
