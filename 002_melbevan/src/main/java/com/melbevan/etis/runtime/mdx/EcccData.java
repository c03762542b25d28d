package com.melbevan.etis.runtime.mdx;

/**
 * The MDX eccc data.
 */
public interface EcccData extends MdxObject {
}
