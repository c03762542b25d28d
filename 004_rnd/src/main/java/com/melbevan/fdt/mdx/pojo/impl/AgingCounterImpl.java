package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.AgingCounter;

/**
 * The MDX aging counter, as read from its element.
 */
public class AgingCounterImpl extends AbstractMdxObject implements AgingCounter {

	private static final long serialVersionUID = 1L;
}
