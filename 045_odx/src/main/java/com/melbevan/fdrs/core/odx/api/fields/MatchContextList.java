/*
 * Field element tied to a referenced context entry, exposing matched bytes and a filtering flag.
 */
package com.melbevan.fdrs.core.odx.api.fields;

public interface MatchContextList extends OdxFieldElement {

	boolean isFiltering();

	byte[] getMatchedValue();

	String getRef();

}
