package com.melbevan.etis.runtime.mdx;

/**
 * The MDX snapshot record data.
 */
public interface SnapshotRecordData extends MdxObject {
}
