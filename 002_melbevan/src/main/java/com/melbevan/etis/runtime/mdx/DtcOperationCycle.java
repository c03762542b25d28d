package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc operation cycle.
 */
public interface DtcOperationCycle extends MdxObject {
}
