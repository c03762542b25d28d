package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc status field.
 */
public interface DtcStatusField extends MdxObject {
}
