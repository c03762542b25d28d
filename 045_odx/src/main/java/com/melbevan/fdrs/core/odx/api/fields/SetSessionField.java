/*
 * Field element that sets a session parameter to an integer value or a referenced value. The
 * parameter is named by a string, and the keys below are the named parameter constants.
 */
package com.melbevan.fdrs.core.odx.api.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;

public interface SetSessionField extends OdxFieldElement {
	final String CURRENT_SESSION = "CURRENT_SESSION";
	final String P3_PHYSICAL = "P2_PHYSICAL";
	final String P3_FUNCTIONAL = "P3_FUNCTIONAL";
	final String P2_MAX = "P2_MAX";
	final String P2_STAR_MAX = "P2_STAR_MAX";
	final String P4_MAX = "P4_MAX";
	/**
	 * Integer 1 is the default value for the current session.
	 */
	final Integer CURRENT_SESSION_DEFAULT = 1;
	
	String getParam();

	Integer getValue();

	String getRef();

	int getLength() throws OdxFieldException;
}
