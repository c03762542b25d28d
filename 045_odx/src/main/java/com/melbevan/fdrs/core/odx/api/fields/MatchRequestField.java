/*
 * Field element tied by reference to another field, with a filtering flag.
 */
package com.melbevan.fdrs.core.odx.api.fields;

public interface MatchRequestField extends OdxFieldElement {
    boolean isFiltering();

    String getRef();
}
