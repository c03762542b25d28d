package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc snapshot record.
 */
public interface DtcSnapshotRecord extends MdxObject {
}
