package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.TestRunCriteria;

/**
 * The MDX test run criteria, as read from its element.
 */
public class TestRunCriteriaImpl extends AbstractMdxObject implements TestRunCriteria {

	private static final long serialVersionUID = 1L;
}
