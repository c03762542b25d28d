package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Service22SpecificParameters;

/**
 * The MDX service22 specific parameters, as read from its element.
 */
public class Service22SpecificParametersImpl extends AbstractMdxObject implements Service22SpecificParameters {

	private static final long serialVersionUID = 1L;
}
