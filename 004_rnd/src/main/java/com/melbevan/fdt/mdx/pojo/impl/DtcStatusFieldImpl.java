package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DtcStatusField;

/**
 * The MDX dtc status field, as read from its element.
 */
public class DtcStatusFieldImpl extends AbstractMdxObject implements DtcStatusField {

	private static final long serialVersionUID = 1L;
}
