package com.melbevan.etis.runtime.mdx;

/**
 * The MDX service19 specific parameters.
 */
public interface Service19SpecificParameters extends MdxObject {
}
