package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DepValue;

/**
 * The MDX dep value, as read from its element.
 */
public class DepValueImpl extends AbstractMdxObject implements DepValue {

	private static final long serialVersionUID = 1L;
}
