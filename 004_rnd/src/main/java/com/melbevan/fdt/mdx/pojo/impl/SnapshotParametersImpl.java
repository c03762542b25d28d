package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.SnapshotParameters;

/**
 * The MDX snapshot parameters, as read from its element.
 */
public class SnapshotParametersImpl extends AbstractMdxObject implements SnapshotParameters {

	private static final long serialVersionUID = 1L;
}
