package com.melbevan.etis.runtime.mdx;

/**
 * The MDX uncontrollable enum values.
 */
public interface UncontrollableEnumValues extends MdxObject {
}
