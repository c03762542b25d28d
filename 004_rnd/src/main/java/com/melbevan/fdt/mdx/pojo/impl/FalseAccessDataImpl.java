package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.FalseAccessData;

/**
 * The MDX false access data, as read from its element.
 */
public class FalseAccessDataImpl extends AbstractMdxObject implements FalseAccessData {

	private static final long serialVersionUID = 1L;
}
