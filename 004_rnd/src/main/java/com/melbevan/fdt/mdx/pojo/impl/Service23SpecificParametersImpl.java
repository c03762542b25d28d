package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Service23SpecificParameters;

/**
 * The MDX service23 specific parameters, as read from its element.
 */
public class Service23SpecificParametersImpl extends AbstractMdxObject implements Service23SpecificParameters {

	private static final long serialVersionUID = 1L;
}
