package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.P3Min;

/**
 * The MDX p3 min, as read from its element.
 */
public class P3MinImpl extends AbstractMdxObject implements P3Min {

	private static final long serialVersionUID = 1L;
}
