package com.melbevan.etis.runtime.mdx;

/**
 * The MDX service23 specific parameters.
 */
public interface Service23SpecificParameters extends MdxObject {
}
