package com.melbevan.etis.runtime.mdx;

/**
 * The MDX oem test status.
 */
public interface OemTestStatus extends MdxObject {
}
