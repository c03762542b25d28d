package com.melbevan.etis.runtime.mdx;

/**
 * The MDX operation cycle.
 */
public interface OperationCycle extends MdxObject {
}
