/*
 * Field element whose put value and context length are substitution strings. It adds unit, offset,
 * default length and a filtering flag.
 */
package com.melbevan.fdrs.core.odx.api.fields;

public interface PutContextField extends OdxFieldElement {
    String getUnit();

    int getOffset();

    boolean isFiltering();

    SubstitutionString getPut();

    SubstitutionString getContextLength();

    int getDefaultlength();
}
