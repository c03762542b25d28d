package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.SnapshotRecordData;

/**
 * The MDX snapshot record data, as read from its element.
 */
public class SnapshotRecordDataImpl extends AbstractMdxObject implements SnapshotRecordData {

	private static final long serialVersionUID = 1L;
}
