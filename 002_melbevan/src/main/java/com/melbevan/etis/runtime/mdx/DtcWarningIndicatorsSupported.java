package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc warning indicators supported.
 */
public interface DtcWarningIndicatorsSupported extends MdxObject {
}
