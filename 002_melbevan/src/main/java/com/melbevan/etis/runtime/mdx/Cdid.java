package com.melbevan.etis.runtime.mdx;

/**
 * The MDX cdid.
 */
public interface Cdid extends MdxObject {
}
