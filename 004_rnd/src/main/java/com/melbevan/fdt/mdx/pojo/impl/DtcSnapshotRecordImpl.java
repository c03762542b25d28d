package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcSnapshotRecord;

/**
 * The MDX dtc snapshot record, as read from its element.
 */
public class DtcSnapshotRecordImpl extends AbstractMdxObject implements DtcSnapshotRecord {

	private static final long serialVersionUID = 1L;
}
