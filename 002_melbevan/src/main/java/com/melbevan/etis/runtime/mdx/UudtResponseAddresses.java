package com.melbevan.etis.runtime.mdx;

/**
 * The MDX uudt response addresses.
 */
public interface UudtResponseAddresses extends MdxObject {
}
