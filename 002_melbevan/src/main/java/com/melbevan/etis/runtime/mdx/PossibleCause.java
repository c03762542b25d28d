package com.melbevan.etis.runtime.mdx;

/**
 * The MDX possible cause.
 */
public interface PossibleCause extends MdxObject {
}
