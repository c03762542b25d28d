package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Version;

/**
 * The MDX version, as read from its element.
 */
public class VersionImpl extends AbstractMdxObject implements Version {

	private static final long serialVersionUID = 1L;
}
