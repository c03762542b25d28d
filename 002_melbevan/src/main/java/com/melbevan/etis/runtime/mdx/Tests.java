/*
 * Collects tests as a list of NamedEntity entries.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX tests.
 */
public interface Tests extends MdxObject {

	List<NamedEntity> getTest();

	void setTest(List<NamedEntity> test);
}
