package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.MemoryAccessParameters;

/**
 * The MDX memory access parameters, as read from its element.
 */
public class MemoryAccessParametersImpl extends AbstractMdxObject implements MemoryAccessParameters {

	private static final long serialVersionUID = 1L;
}
