package com.melbevan.etis.runtime.mdx;

/**
 * The MDX service22 specific parameters.
 */
public interface Service22SpecificParameters extends MdxObject {
}
