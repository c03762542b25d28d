package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Uploadable;

/**
 * The MDX uploadable, as read from its element.
 */
public class UploadableImpl extends AbstractMdxObject implements Uploadable {

	private static final long serialVersionUID = 1L;
}
