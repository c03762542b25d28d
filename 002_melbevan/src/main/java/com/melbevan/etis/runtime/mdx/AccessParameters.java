package com.melbevan.etis.runtime.mdx;

/**
 * The MDX access parameters.
 */
public interface AccessParameters extends MdxObject {
}
