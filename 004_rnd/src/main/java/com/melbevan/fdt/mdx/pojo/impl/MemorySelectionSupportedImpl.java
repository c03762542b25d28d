package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.MemorySelectionSupported;

/**
 * The MDX memory selection supported, as read from its element.
 */
public class MemorySelectionSupportedImpl extends AbstractMdxObject implements MemorySelectionSupported {

	private static final long serialVersionUID = 1L;
}
