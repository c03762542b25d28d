package com.melbevan.fdrs.core.odx.api.behaviour;

/**
 * Implies that a {@link com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement} can
 * be read from the 'frame' field of a response message
 * 
 * 
 */
public interface Readable {

}
