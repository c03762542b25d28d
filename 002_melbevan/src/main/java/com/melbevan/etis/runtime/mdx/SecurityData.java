/*
 * Holds security data as a list of FixedBytes entries.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX security data.
 */
public interface SecurityData extends MdxObject {

	List<FixedBytes> getFixedBytes();

	void setFixedBytes(List<FixedBytes> fixedBytes);
}
