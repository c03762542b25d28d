/*
 * One named exchange within an OdxService, made of a request plus separate positive and negative
 * response groups. getAllResponses gives the responses as one list. findElement and
 * findRequestElement search for field elements by parameter name.
 */
package com.melbevan.fdrs.core.odx.api;

import java.util.List;

public interface OdxTransaction extends OdxElement {

	OdxService getParent();

	void setParent(OdxService parent);

	String getName();

	OdxRequest getRequest();

	void setRequest(OdxRequest req);

	OdxPosResponses getPositiveResponses();

	void setPositiveResponses(OdxPosResponses posResp);

	OdxNegResponses getNegativeResponses();

	void setNegativeResponses(OdxNegResponses negResp);

	List<OdxResponse> getAllResponses();

    OdxElement findElement(String param);

    OdxElement findRequestElement(String param);
}
