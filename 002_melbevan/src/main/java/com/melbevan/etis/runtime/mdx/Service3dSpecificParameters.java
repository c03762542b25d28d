package com.melbevan.etis.runtime.mdx;

/**
 * The MDX service3d specific parameters.
 */
public interface Service3dSpecificParameters extends MdxObject {
}
