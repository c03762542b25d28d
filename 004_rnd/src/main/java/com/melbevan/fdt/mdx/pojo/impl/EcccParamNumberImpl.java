package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.EcccParamNumber;

/**
 * The MDX eccc param number, as read from its element.
 */
public class EcccParamNumberImpl extends AbstractMdxObject implements EcccParamNumber {

	private static final long serialVersionUID = 1L;
}
