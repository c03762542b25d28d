package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.BcdParameters;

/**
 * The MDX bcd parameters, as read from its element.
 */
public class BcdParametersImpl extends AbstractMdxObject implements BcdParameters {

	private static final long serialVersionUID = 1L;
}
