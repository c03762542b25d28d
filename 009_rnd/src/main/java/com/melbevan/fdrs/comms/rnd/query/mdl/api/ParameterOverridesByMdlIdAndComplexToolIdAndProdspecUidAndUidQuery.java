/*
 * Query for the parameter overrides matching all four filter strings; its first type argument is a
 * concrete ArrayList, not a List.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.ParameterOverride;

import java.util.ArrayList;

public interface
		ParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery
		extends
		Query<ArrayList<ParameterOverride>, MdlIdAndComplexToolIdAndProdspecUidAndUidFilter> {
}
