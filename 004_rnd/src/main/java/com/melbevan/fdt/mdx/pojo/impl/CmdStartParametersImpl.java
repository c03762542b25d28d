package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.CmdStartParameters;

/**
 * The MDX cmd start parameters, as read from its element.
 */
public class CmdStartParametersImpl extends AbstractMdxObject implements CmdStartParameters {

	private static final long serialVersionUID = 1L;
}
