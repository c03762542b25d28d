package com.melbevan.etis.runtime.mdx;

import java.io.Serializable;

/**
 * Common supertype of every object of the MDX model, as read from an MDX file.
 */
public interface MdxObject extends Serializable {
}
