package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.NegativeResponseCodes;

/**
 * The MDX negative response codes, as read from its element.
 */
public class NegativeResponseCodesImpl extends AbstractMdxObject implements NegativeResponseCodes {

	private static final long serialVersionUID = 1L;
}
