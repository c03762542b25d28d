package com.melbevan.etis.runtime.mdx;

/**
 * The MDX configuration data.
 */
public interface ConfigurationData extends MdxObject {
}
