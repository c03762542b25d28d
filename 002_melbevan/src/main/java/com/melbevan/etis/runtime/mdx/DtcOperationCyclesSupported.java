package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc operation cycles supported.
 */
public interface DtcOperationCyclesSupported extends MdxObject {
}
