package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.StMin;

/**
 * The MDX st min, as read from its element.
 */
public class StMinImpl extends AbstractMdxObject implements StMin {

	private static final long serialVersionUID = 1L;
}
