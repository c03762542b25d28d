package com.melbevan.etis.runtime.mdx;

/**
 * The MDX warning indicators requested.
 */
public interface WarningIndicatorsRequested extends MdxObject {
}
