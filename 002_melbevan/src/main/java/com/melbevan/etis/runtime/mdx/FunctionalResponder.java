package com.melbevan.etis.runtime.mdx;

/**
 * The MDX functional responder.
 */
public interface FunctionalResponder extends MdxObject {
}
