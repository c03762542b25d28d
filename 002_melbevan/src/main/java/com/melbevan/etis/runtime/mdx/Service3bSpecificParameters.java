package com.melbevan.etis.runtime.mdx;

/**
 * The MDX service3b specific parameters.
 */
public interface Service3bSpecificParameters extends MdxObject {
}
