package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.ResultsInvalidationConditions;

/**
 * The MDX results invalidation conditions, as read from its element.
 */
public class ResultsInvalidationConditionsImpl extends AbstractMdxObject implements ResultsInvalidationConditions {

	private static final long serialVersionUID = 1L;
}
