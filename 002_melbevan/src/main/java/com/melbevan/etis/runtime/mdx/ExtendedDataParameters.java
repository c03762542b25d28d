package com.melbevan.etis.runtime.mdx;

/**
 * The MDX extended data parameters.
 */
public interface ExtendedDataParameters extends MdxObject {
}
