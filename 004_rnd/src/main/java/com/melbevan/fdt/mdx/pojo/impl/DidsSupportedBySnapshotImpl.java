package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DidsSupportedBySnapshot;

/**
 * The MDX dids supported by snapshot, as read from its element.
 */
public class DidsSupportedBySnapshotImpl extends AbstractMdxObject implements DidsSupportedBySnapshot {

	private static final long serialVersionUID = 1L;
}
