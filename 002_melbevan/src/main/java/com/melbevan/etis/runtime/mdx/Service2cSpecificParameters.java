package com.melbevan.etis.runtime.mdx;

/**
 * The MDX service2c specific parameters.
 */
public interface Service2cSpecificParameters extends MdxObject {
}
