package com.melbevan.etis.runtime.mdx;

/**
 * The MDX false access data.
 */
public interface FalseAccessData extends MdxObject {
}
