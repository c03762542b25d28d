package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.ConfigurationData;

/**
 * The MDX configuration data, as read from its element.
 */
public class ConfigurationDataImpl extends AbstractMdxObject implements ConfigurationData {

	private static final long serialVersionUID = 1L;
}
