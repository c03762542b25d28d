/*
 * Filter over four strings (the mdl id, complex tool id, prodspec uid and uid), each written by a
 * setter and read by its matching getter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface MdlIdAndComplexToolIdAndProdspecUidAndUidFilter extends
		QueryFilter {

	void setMdlId(String mdlId);

	void setComplexToolId(String complexToolId);

	void setProdspecUid(String prodspecUid);

	void setUid(String uid);

	String getMdlId();

	String getComplexToolId();

	String getProdspecUid();

	String getUid();
}
