package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Cdid;

/**
 * The MDX cdid, as read from its element.
 */
public class CdidImpl extends AbstractMdxObject implements Cdid {

	private static final long serialVersionUID = 1L;
}
