/*
 * Request message of a transaction, held as a list of field elements that can be iterated or
 * searched by name. It links back to its owning OdxTransaction.
 */
package com.melbevan.fdrs.core.odx.api;

import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;

import java.util.Iterator;
import java.util.List;

public interface OdxRequest extends OdxElement {
    List<OdxFieldElement> getElements();

    OdxFieldElement findElement(String name);

    OdxTransaction getParent();

    void setParent(OdxTransaction txn);

	Iterator<OdxFieldElement> getElementIterator();
}
