/*
 * Field element referring to a context entry by name, repeated a given number of times from a
 * start position.
 */
package com.melbevan.fdrs.core.odx.api.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;

public interface GetContextListField extends OdxFieldElement {

	int getStartPosition();

	int getRepeat();

	String getRef();

	int getLength()throws OdxFieldException;

}
