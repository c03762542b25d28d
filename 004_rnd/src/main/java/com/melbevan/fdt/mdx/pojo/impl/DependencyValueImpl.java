package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DependencyValue;

/**
 * The MDX dependency value, as read from its element.
 */
public class DependencyValueImpl extends AbstractMdxObject implements DependencyValue {

	private static final long serialVersionUID = 1L;
}
