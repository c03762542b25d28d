package com.melbevan.etis.runtime.mdx;

/**
 * The MDX fault repair information.
 */
public interface FaultRepairInformation extends MdxObject {
}
