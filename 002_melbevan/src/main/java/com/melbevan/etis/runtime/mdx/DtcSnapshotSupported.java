package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc snapshot supported.
 */
public interface DtcSnapshotSupported extends MdxObject {
}
