package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Service19SpecificParameters;

/**
 * The MDX service19 specific parameters, as read from its element.
 */
public class Service19SpecificParametersImpl extends AbstractMdxObject implements Service19SpecificParameters {

	private static final long serialVersionUID = 1L;
}
