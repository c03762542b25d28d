package com.melbevan.fdrs.core.odx.api.behaviour;

/**
 * Implies that a {@link com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement} can
 * be written to the 'frame' field of a request message
 * 
 * 
 */
public interface Writeable {

}
