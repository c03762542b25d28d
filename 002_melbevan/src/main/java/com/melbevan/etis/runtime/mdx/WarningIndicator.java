package com.melbevan.etis.runtime.mdx;

/**
 * The MDX warning indicator.
 */
public interface WarningIndicator extends MdxObject {
}
