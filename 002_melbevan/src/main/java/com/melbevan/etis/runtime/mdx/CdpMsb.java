package com.melbevan.etis.runtime.mdx;

/**
 * The MDX cdp msb.
 */
public interface CdpMsb extends MdxObject {
}
