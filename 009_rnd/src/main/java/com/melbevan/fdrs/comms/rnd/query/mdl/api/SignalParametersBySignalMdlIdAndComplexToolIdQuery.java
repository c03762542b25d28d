/*
 * Query for a list of parameters selected by mdl id and complex tool id.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.Parameter;

import java.util.List;

public interface SignalParametersBySignalMdlIdAndComplexToolIdQuery extends
		Query<List<Parameter>, MdlIdAndComplexToolIdFilter> {
}
