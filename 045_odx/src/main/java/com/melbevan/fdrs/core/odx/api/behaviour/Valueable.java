package com.melbevan.fdrs.core.odx.api.behaviour;

/**
 * Implies that a {@link com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement} is
 * aware of the 'raw' value and can be used as a substitute in SubstitutionString.
 * 
 *
 */
public interface Valueable {
}
