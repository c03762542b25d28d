package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.MdxRoot;

/**
 * The MDX mdx root, as read from its element.
 */
public class MdxRootImpl extends AbstractMdxObject implements MdxRoot {

	private static final long serialVersionUID = 1L;
}
