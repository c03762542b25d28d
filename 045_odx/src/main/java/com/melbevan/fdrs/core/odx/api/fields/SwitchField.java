/*
 * Field element choosing among a list of Case branches, with a package name.
 */
package com.melbevan.fdrs.core.odx.api.fields;

import java.util.List;

public interface SwitchField extends OdxFieldElement {
	List<Case> getCases();

	String getPackage();
}
