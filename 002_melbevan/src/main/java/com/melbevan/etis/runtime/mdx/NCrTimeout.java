package com.melbevan.etis.runtime.mdx;

/**
 * The MDX ncr timeout.
 */
public interface NCrTimeout extends MdxObject {
}
