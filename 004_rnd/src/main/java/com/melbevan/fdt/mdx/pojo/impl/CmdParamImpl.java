package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.CmdParam;

/**
 * The MDX cmd param, as read from its element.
 */
public class CmdParamImpl extends AbstractMdxObject implements CmdParam {

	private static final long serialVersionUID = 1L;
}
