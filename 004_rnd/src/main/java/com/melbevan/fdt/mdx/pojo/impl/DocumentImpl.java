package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Document;

/**
 * The MDX document, as read from its element.
 */
public class DocumentImpl extends AbstractMdxObject implements Document {

	private static final long serialVersionUID = 1L;
}
