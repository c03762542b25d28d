package com.melbevan.etis.runtime.mdx;

/**
 * The MDX snapshot parameters.
 */
public interface SnapshotParameters extends MdxObject {
}
