package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.GccData;

/**
 * The MDX gcc data, as read from its element.
 */
public class GccDataImpl extends AbstractMdxObject implements GccData {

	private static final long serialVersionUID = 1L;
}
