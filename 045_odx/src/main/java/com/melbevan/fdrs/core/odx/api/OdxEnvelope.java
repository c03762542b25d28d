/*
 * Element that pairs one request with one response and links back to the Odx root that stores it
 * through addEnvelope.
 */
package com.melbevan.fdrs.core.odx.api;

public interface OdxEnvelope extends OdxElement {
    void addRequest(OdxRequest req) throws OdxFieldException;

    OdxRequest getRequest();

    void addResponse(OdxResponse resp) throws OdxFieldException;

    OdxResponse getResponse();

	void setParent(Odx parent);

	Odx getParent();
}
