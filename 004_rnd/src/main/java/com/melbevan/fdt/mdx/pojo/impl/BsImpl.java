package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Bs;

/**
 * The MDX bs, as read from its element.
 */
public class BsImpl extends AbstractMdxObject implements Bs {

	private static final long serialVersionUID = 1L;
}
