package com.melbevan.fdrs.core.odx.api.behaviour;

/**
 * Implies that a {@link com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement} is
 * able to match or compare ensemble data (for example via context fields) to
 * determine if the element should be considered as a part of the frame.
 * 
 * 
 */
public interface Recognizable {

}
