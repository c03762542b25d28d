package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Service2cSpecificParameters;

/**
 * The MDX service2c specific parameters, as read from its element.
 */
public class Service2cSpecificParametersImpl extends AbstractMdxObject implements Service2cSpecificParameters {

	private static final long serialVersionUID = 1L;
}
