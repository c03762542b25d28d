/*
 * Field element referring to a context entry by name, with its own length.
 */
package com.melbevan.fdrs.core.odx.api.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;

public interface GetContextField extends OdxFieldElement {
	String getRef();

	int getLength() throws OdxFieldException;
}
