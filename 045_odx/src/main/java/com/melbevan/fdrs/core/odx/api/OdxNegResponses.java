/*
 * Iterable group of a transaction's negative responses, with a size, a list view and an element
 * lookup by parameter name.
 */
package com.melbevan.fdrs.core.odx.api;

import java.util.Iterator;
import java.util.List;

public interface OdxNegResponses extends OdxElement, Iterable<OdxResponse> {
    int getSize();

    OdxElement findElement(String param);

    List<OdxResponse> getResponses();

    @Override
    Iterator<OdxResponse> iterator();
}
