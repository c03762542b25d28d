package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc routine monitoring supported.
 */
public interface DtcRoutineMonitoringSupported extends MdxObject {
}
