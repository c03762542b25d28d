/*
 * Holds the Did entries of a data identifiers element as one list, stored and returned by
 * reference with no copy or check, so the caller and this object share the same list.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.DataIdentifiers;
import com.melbevan.etis.runtime.mdx.Did;
import java.util.List;

/**
 * The MDX data identifiers, as read from its element.
 */
public class DataIdentifiersImpl extends AbstractMdxObject implements DataIdentifiers {

	private static final long serialVersionUID = 1L;

	private List<Did> did;

	@Override
	public List<Did> getDid() {
		return did;
	}

	@Override
	public void setDid(List<Did> did) {
		this.did = did;
	}
}
