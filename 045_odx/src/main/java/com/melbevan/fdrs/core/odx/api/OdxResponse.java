/*
 * Response message of a transaction, held as a list of field elements that can be iterated or
 * searched by name. It also carries a flag marking it as positive or negative and a link to its
 * owning OdxTransaction.
 */
package com.melbevan.fdrs.core.odx.api;

import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;

import java.util.Iterator;
import java.util.List;

public interface OdxResponse extends OdxElement {
    List<OdxFieldElement> getElements();

    boolean isPositive();

    void setPositive(boolean positive);

    OdxFieldElement findElement(String name);

    OdxTransaction getParent();

    void setParent(OdxTransaction txn);

	Iterator<OdxFieldElement> getElementIterator();

}
