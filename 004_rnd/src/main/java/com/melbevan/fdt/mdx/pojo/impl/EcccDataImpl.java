package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.EcccData;

/**
 * The MDX eccc data, as read from its element.
 */
public class EcccDataImpl extends AbstractMdxObject implements EcccData {

	private static final long serialVersionUID = 1L;
}
