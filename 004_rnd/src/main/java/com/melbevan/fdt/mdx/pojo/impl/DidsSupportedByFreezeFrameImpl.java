package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DidsSupportedByFreezeFrame;

/**
 * The MDX dids supported by freeze frame, as read from its element.
 */
public class DidsSupportedByFreezeFrameImpl extends AbstractMdxObject implements DidsSupportedByFreezeFrame {

	private static final long serialVersionUID = 1L;
}
