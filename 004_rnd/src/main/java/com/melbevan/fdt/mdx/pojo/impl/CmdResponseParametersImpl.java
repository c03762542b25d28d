package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.CmdResponseParameters;

/**
 * The MDX cmd response parameters, as read from its element.
 */
public class CmdResponseParametersImpl extends AbstractMdxObject implements CmdResponseParameters {

	private static final long serialVersionUID = 1L;
}
