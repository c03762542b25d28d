package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Periodic;

/**
 * The MDX periodic, as read from its element.
 */
public class PeriodicImpl extends AbstractMdxObject implements Periodic {

	private static final long serialVersionUID = 1L;
}
