package com.melbevan.etis.runtime.mdx;

/**
 * The MDX date week.
 */
public interface DateWeek extends MdxObject {
}
