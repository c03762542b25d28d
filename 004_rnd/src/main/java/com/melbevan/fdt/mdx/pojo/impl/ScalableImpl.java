package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Scalable;

/**
 * The MDX scalable, as read from its element.
 */
public class ScalableImpl extends AbstractMdxObject implements Scalable {

	private static final long serialVersionUID = 1L;
}
