package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Deviation;

/**
 * The MDX deviation, as read from its element.
 */
public class DeviationImpl extends AbstractMdxObject implements Deviation {

	private static final long serialVersionUID = 1L;
}
