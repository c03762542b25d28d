/*
 * Refers to one NegativeResponseCode object rather than copying its number or description.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX nrc.
 */
public interface Nrc extends MdxObject {

	NegativeResponseCode getNrcRef();

	void setNrcRef(NegativeResponseCode nrcRef);
}
