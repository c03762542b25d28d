package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.ParameterOverride;


/**
 * Yields the single override of a command's complex tool that matches the filter.
 */
public interface
		ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidQuery
		extends
		Query<ParameterOverride, MdlIdAndComplexToolIdAndProdspecUidAndUidFilter> {
}
