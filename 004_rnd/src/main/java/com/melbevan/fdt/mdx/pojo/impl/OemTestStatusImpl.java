package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.OemTestStatus;

/**
 * The MDX oem test status, as read from its element.
 */
public class OemTestStatusImpl extends AbstractMdxObject implements OemTestStatus {

	private static final long serialVersionUID = 1L;
}
