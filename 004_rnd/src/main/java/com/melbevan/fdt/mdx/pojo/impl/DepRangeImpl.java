package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DepRange;

/**
 * The MDX dep range, as read from its element.
 */
public class DepRangeImpl extends AbstractMdxObject implements DepRange {

	private static final long serialVersionUID = 1L;
}
