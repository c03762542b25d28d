package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Connector;

/**
 * The MDX connector, as read from its element.
 */
public class ConnectorImpl extends AbstractMdxObject implements Connector {

	private static final long serialVersionUID = 1L;
}
