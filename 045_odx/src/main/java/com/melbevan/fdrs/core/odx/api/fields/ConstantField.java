/*
 * Field element with a fixed byte value and a flag for filtering on incoming frames.
 */
package com.melbevan.fdrs.core.odx.api.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;

public interface ConstantField extends OdxFieldElement {
    boolean isFiltering();

    byte[] getValue() throws OdxFieldException;
}
