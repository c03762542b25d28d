package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Service3dSpecificParameters;

/**
 * The MDX service3d specific parameters, as read from its element.
 */
public class Service3dSpecificParametersImpl extends AbstractMdxObject implements Service3dSpecificParameters {

	private static final long serialVersionUID = 1L;
}
