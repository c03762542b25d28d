package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Service3bSpecificParameters;

/**
 * The MDX service3b specific parameters, as read from its element.
 */
public class Service3bSpecificParametersImpl extends AbstractMdxObject implements Service3bSpecificParameters {

	private static final long serialVersionUID = 1L;
}
