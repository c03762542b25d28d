/*
 * Field element with checksum start and end bounds, an error code and an exception name.
 */
package com.melbevan.fdrs.core.odx.api.fields;

public interface ValidateChecksumField extends OdxFieldElement {
	int getStart();

	int getEnd();

	byte[] getErrorcode();

	String getException();

}
