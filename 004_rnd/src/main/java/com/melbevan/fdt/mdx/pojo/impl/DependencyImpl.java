package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Dependency;

/**
 * The MDX dependency, as read from its element.
 */
public class DependencyImpl extends AbstractMdxObject implements Dependency {

	private static final long serialVersionUID = 1L;
}
