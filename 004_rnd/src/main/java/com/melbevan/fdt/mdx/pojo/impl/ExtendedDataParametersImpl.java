package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.ExtendedDataParameters;

/**
 * The MDX extended data parameters, as read from its element.
 */
public class ExtendedDataParametersImpl extends AbstractMdxObject implements ExtendedDataParameters {

	private static final long serialVersionUID = 1L;
}
