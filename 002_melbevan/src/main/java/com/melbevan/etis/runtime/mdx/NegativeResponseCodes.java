package com.melbevan.etis.runtime.mdx;

/**
 * The MDX negative response codes.
 */
public interface NegativeResponseCodes extends MdxObject {
}
