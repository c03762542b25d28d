/*
 * Query typed to take the mdlId, complexToolId, prodspecUid and uid filter and return a list of
 * ParameterOverride.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.ParameterOverride;

import java.util.List;

public interface
		ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery
		extends
		Query<List<ParameterOverride>, MdlIdAndComplexToolIdAndProdspecUidAndUidFilter> {
}
