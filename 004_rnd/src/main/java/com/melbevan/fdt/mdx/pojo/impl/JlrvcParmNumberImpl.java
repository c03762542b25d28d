package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.JlrvcParmNumber;

/**
 * The MDX jlrvc parm number, as read from its element.
 */
public class JlrvcParmNumberImpl extends AbstractMdxObject implements JlrvcParmNumber {

	private static final long serialVersionUID = 1L;
}
