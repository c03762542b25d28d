package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Dependencies;

/**
 * The MDX dependencies, as read from its element.
 */
public class DependenciesImpl extends AbstractMdxObject implements Dependencies {

	private static final long serialVersionUID = 1L;
}
