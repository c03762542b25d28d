package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.CmdAccessParameters;

/**
 * The MDX cmd access parameters, as read from its element.
 */
public class CmdAccessParametersImpl extends AbstractMdxObject implements CmdAccessParameters {

	private static final long serialVersionUID = 1L;
}
