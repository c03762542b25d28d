package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.AccessParameters;

/**
 * The MDX access parameters, as read from its element.
 */
public class AccessParametersImpl extends AbstractMdxObject implements AccessParameters {

	private static final long serialVersionUID = 1L;
}
