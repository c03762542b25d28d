package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.MemoryParam;

/**
 * The MDX memory param, as read from its element.
 */
public class MemoryParamImpl extends AbstractMdxObject implements MemoryParam {

	private static final long serialVersionUID = 1L;
}
