package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.NCrTimeout;

/**
 * The MDX ncr timeout, as read from its element.
 */
public class NCrTimeoutImpl extends AbstractMdxObject implements NCrTimeout {

	private static final long serialVersionUID = 1L;
}
