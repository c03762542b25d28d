package com.melbevan.etis.runtime.mdx;

/**
 * The MDX test run criteria.
 */
public interface TestRunCriteria extends MdxObject {
}
