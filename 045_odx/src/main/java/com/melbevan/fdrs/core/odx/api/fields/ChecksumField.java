/*
 * Field element describing a checksum with start and end bounds.
 */
package com.melbevan.fdrs.core.odx.api.fields;

public interface ChecksumField extends OdxFieldElement {
    int getStart();

    int getEnd();

}
