/*
 * Field element naming another field through sizeof, with an offset and a unit.
 */
package com.melbevan.fdrs.core.odx.api.fields;

public interface SizeOfField extends OdxFieldElement {
    String getSizeof();

    int getOffset();

    String getUnit();
}
