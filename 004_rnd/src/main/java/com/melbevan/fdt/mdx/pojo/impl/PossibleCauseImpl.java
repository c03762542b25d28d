package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.PossibleCause;

/**
 * The MDX possible cause, as read from its element.
 */
public class PossibleCauseImpl extends AbstractMdxObject implements PossibleCause {

	private static final long serialVersionUID = 1L;
}
