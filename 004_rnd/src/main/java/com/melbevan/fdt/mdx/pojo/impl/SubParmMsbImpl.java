package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.SubParmMsb;

/**
 * The MDX sub parm msb, as read from its element.
 */
public class SubParmMsbImpl extends AbstractMdxObject implements SubParmMsb {

	private static final long serialVersionUID = 1L;
}
