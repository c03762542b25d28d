package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc warning indicator.
 */
public interface DtcWarningIndicator extends MdxObject {
}
