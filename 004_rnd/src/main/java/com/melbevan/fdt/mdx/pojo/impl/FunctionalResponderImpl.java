package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.FunctionalResponder;

/**
 * The MDX functional responder, as read from its element.
 */
public class FunctionalResponderImpl extends AbstractMdxObject implements FunctionalResponder {

	private static final long serialVersionUID = 1L;
}
