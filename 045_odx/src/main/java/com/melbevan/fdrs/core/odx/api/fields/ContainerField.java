/*
 * Field element that nests other field elements. It has minimum and maximum lengths, a pad value
 * and a size. getChildrenLength reports the children's length, and setElements replaces the nested
 * list.
 */
package com.melbevan.fdrs.core.odx.api.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;

import java.util.List;

public interface ContainerField extends OdxFieldElement {
    List<OdxFieldElement> getElements();

    int getMaxlength();

    int getMinlength();

    byte[] getPadvalue();

    int getSize();

    OdxFieldElement findElement(String param);

    int getChildrenLength() throws OdxFieldException;

	void setElements(List<OdxFieldElement> parseElement);

}
