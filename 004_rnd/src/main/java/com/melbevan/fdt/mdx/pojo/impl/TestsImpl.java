/*
 * Holds the tests as a list of NamedEntity objects, stored and returned by reference and null
 * until setTest runs.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.etis.runtime.mdx.Tests;
import java.util.List;

/**
 * The MDX tests, as read from its element.
 */
public class TestsImpl extends AbstractMdxObject implements Tests {

	private static final long serialVersionUID = 1L;

	private List<NamedEntity> test;

	@Override
	public List<NamedEntity> getTest() {
		return test;
	}

	@Override
	public void setTest(List<NamedEntity> test) {
		this.test = test;
	}
}
