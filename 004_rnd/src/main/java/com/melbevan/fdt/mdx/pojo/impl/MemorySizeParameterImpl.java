package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.MemorySizeParameter;

/**
 * The MDX memory size parameter, as read from its element.
 */
public class MemorySizeParameterImpl extends AbstractMdxObject implements MemorySizeParameter {

	private static final long serialVersionUID = 1L;
}
