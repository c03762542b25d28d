package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.P4Min;

/**
 * The MDX p4 min, as read from its element.
 */
public class P4MinImpl extends AbstractMdxObject implements P4Min {

	private static final long serialVersionUID = 1L;
}
