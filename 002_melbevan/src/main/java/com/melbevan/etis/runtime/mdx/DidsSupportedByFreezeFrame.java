package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dids supported by freeze frame.
 */
public interface DidsSupportedByFreezeFrame extends MdxObject {
}
