package com.melbevan.fdrs.core.odx.api.behaviour;

/**
 * Implies that a {@link com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement} is aware
 * of the filtering flag on incoming frames.
 * 
 *
 */
public interface Filterable {

}
