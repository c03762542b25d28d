/*
 * Behaviour for anything holding field elements as a list and able to find one by parameter name.
 */
package com.melbevan.fdrs.core.odx.api.behaviour;

import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;

import java.util.List;

public interface Container {
    List<OdxFieldElement> getElements();

    OdxFieldElement findElement(String param);
}
