package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.S3ServerTimeout;

/**
 * The MDX s3 server timeout, as read from its element.
 */
public class S3ServerTimeoutImpl extends AbstractMdxObject implements S3ServerTimeout {

	private static final long serialVersionUID = 1L;
}
