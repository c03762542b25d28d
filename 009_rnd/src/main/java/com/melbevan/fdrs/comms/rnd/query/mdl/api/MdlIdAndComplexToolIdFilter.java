/*
 * Filter narrowed to two strings, the mdl id and the complex tool id, with paired accessors.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface MdlIdAndComplexToolIdFilter extends QueryFilter {

	void setMdlId(String mdlId);

	void setComplexToolId(String complexToolId);

	String getMdlId();

	String getComplexToolId();

}
