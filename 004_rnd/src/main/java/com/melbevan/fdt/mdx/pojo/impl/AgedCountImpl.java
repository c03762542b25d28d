package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.AgedCount;

/**
 * The MDX aged count, as read from its element.
 */
public class AgedCountImpl extends AbstractMdxObject implements AgedCount {

	private static final long serialVersionUID = 1L;
}
