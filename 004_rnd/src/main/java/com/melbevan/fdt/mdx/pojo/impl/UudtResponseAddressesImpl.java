package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.UudtResponseAddresses;

/**
 * The MDX uudt response addresses, as read from its element.
 */
public class UudtResponseAddressesImpl extends AbstractMdxObject implements UudtResponseAddresses {

	private static final long serialVersionUID = 1L;
}
