package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.UncontrollableEnumValues;

/**
 * The MDX uncontrollable enum values, as read from its element.
 */
public class UncontrollableEnumValuesImpl extends AbstractMdxObject implements UncontrollableEnumValues {

	private static final long serialVersionUID = 1L;
}
