package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.CdpMsb;

/**
 * The MDX cdp msb, as read from its element.
 */
public class CdpMsbImpl extends AbstractMdxObject implements CdpMsb {

	private static final long serialVersionUID = 1L;
}
