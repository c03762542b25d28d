/*
 * Field element naming another field through sizeof, with a unit and a length offset.
 */
package com.melbevan.fdrs.core.odx.api.fields;

public interface SetFieldSize extends OdxFieldElement {

	String getSizeof();

	String getUnit();

	int getLengthOffset();
}
