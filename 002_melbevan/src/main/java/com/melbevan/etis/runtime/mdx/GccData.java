package com.melbevan.etis.runtime.mdx;

/**
 * The MDX gcc data.
 */
public interface GccData extends MdxObject {
}
