/*
 * Query for a single parameter override, not a list, chosen by the four-string mdl filter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.ParameterOverride;

public interface
		SignalParameterOverridesByMdlIdAndComplexToolIdAndProdspecUidAndUidQuery
		extends
		Query<ParameterOverride, MdlIdAndComplexToolIdAndProdspecUidAndUidFilter> {
}
