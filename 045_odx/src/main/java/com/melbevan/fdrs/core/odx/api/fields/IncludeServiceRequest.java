/*
 * Field element adding no members beyond OdxFieldElement; its type alone sets it apart.
 */
package com.melbevan.fdrs.core.odx.api.fields;

public interface IncludeServiceRequest extends OdxFieldElement {

}
