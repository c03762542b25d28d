/*
 * Base contract for every node of the ODX model. Each element carries an id, its source line and a
 * link to its containing element. It also carries frame layout data: length, position and the
 * append flag.
 */
package com.melbevan.fdrs.core.odx.api;

import java.io.Serializable;

public interface OdxElement extends Serializable {
    String getId();

    boolean isId(String ref);

    int getLineNumber();

    OdxElement getContainer();

    void setContainer(OdxElement container);

    OdxElement findLocalNamedElement(String value);

    int getLength() throws OdxFieldException;

    void setLength(int len);

    void setLineNumber(int lineNumber);

    int getPosition();

    /**
     * Position is set from its textual form but read back as an int.
     */
    void setPosition(String pos);

    void setAppend(boolean b);

    boolean getAppend();
}
