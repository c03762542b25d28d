package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.NBsTimeout;

/**
 * The MDX nbs timeout, as read from its element.
 */
public class NBsTimeoutImpl extends AbstractMdxObject implements NBsTimeout {

	private static final long serialVersionUID = 1L;
}
