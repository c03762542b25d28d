package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.SprSupported;

/**
 * The MDX spr supported, as read from its element.
 */
public class SprSupportedImpl extends AbstractMdxObject implements SprSupported {

	private static final long serialVersionUID = 1L;
}
