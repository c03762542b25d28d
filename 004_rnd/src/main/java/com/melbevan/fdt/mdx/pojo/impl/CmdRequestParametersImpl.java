package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.CmdRequestParameters;

/**
 * The MDX cmd request parameters, as read from its element.
 */
public class CmdRequestParametersImpl extends AbstractMdxObject implements CmdRequestParameters {

	private static final long serialVersionUID = 1L;
}
