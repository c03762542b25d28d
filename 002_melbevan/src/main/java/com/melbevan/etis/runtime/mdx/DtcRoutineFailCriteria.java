package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc routine fail criteria.
 */
public interface DtcRoutineFailCriteria extends MdxObject {
}
