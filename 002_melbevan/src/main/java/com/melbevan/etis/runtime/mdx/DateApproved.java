package com.melbevan.etis.runtime.mdx;

/**
 * The MDX date approved.
 */
public interface DateApproved extends MdxObject {
}
