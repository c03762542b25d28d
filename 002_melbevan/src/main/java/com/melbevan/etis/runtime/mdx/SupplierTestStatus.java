package com.melbevan.etis.runtime.mdx;

/**
 * The MDX supplier test status.
 */
public interface SupplierTestStatus extends MdxObject {
}
