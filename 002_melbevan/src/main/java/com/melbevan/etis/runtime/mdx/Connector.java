package com.melbevan.etis.runtime.mdx;

/**
 * The MDX connector.
 */
public interface Connector extends MdxObject {
}
