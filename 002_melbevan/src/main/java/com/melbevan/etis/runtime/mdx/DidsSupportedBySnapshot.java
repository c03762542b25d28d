package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dids supported by snapshot.
 */
public interface DidsSupportedBySnapshot extends MdxObject {
}
