/*
 * Field element with a put target name, an integer value and an integer increment.
 */
package com.melbevan.fdrs.core.odx.api.fields;

public interface PutContextValue extends OdxFieldElement {
    Integer getIncrement();

    Integer getValue();

    String getPut();
}
