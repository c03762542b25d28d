package com.melbevan.fdrs.core.model.common.api;

import com.melbevan.etis.runtime.mdx.DidType;

public interface Did extends SubFieldContainer {

	/**
	 * The name of the Did, as defined in the MDX
	 */
	String getName() ;

	/**
	 * The <code>shortname</code> of the Did, as defined in the MDX
	 */
	String getShortname() ;

	/**
	 * Numeric identifier; DiffUtils.equalDids matches Dids on this, not on name.
	 */
	int getNumber() ;

	long getByteSize() ;

	DidType getDidType() ;

}
