package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Pin;

/**
 * The MDX pin, as read from its element.
 */
public class PinImpl extends AbstractMdxObject implements Pin {

	private static final long serialVersionUID = 1L;
}
