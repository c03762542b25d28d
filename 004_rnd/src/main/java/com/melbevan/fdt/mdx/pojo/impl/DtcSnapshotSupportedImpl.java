package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcSnapshotSupported;

/**
 * The MDX dtc snapshot supported, as read from its element.
 */
public class DtcSnapshotSupportedImpl extends AbstractMdxObject implements DtcSnapshotSupported {

	private static final long serialVersionUID = 1L;
}
