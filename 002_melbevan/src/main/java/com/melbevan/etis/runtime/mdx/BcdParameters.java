package com.melbevan.etis.runtime.mdx;

/**
 * The MDX bcd parameters.
 */
public interface BcdParameters extends MdxObject {
}
