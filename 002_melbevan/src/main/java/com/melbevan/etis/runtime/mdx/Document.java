package com.melbevan.etis.runtime.mdx;

/**
 * The MDX document.
 */
public interface Document extends MdxObject {
}
