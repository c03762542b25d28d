package com.melbevan.etis.runtime.mdx;

/**
 * The MDX results invalidation conditions.
 */
public interface ResultsInvalidationConditions extends MdxObject {
}
