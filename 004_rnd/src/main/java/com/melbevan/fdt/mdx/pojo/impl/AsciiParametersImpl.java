package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.AsciiParameters;

/**
 * The MDX ascii parameters, as read from its element.
 */
public class AsciiParametersImpl extends AbstractMdxObject implements AsciiParameters {

	private static final long serialVersionUID = 1L;
}
