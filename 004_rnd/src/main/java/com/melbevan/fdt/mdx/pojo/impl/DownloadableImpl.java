package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Downloadable;

/**
 * The MDX downloadable, as read from its element.
 */
public class DownloadableImpl extends AbstractMdxObject implements Downloadable {

	private static final long serialVersionUID = 1L;
}
