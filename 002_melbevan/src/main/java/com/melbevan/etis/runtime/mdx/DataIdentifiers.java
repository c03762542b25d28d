/*
 * Holds the list of Did entries and is also a core model DataIdentifiers.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX data identifiers.
 */
public interface DataIdentifiers extends MdxObject, com.melbevan.fdrs.core.model.common.api.DataIdentifiers {

	List<Did> getDid();

	void setDid(List<Did> did);
}
