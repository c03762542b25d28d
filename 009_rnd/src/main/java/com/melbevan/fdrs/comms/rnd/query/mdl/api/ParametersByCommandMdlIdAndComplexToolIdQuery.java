package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.Parameter;

import java.util.List;

/**
 * Yields the parameters of a command's complex tool; shares its filter with
 * SignalParametersBySignalMdlIdAndComplexToolIdQuery.
 */
public interface ParametersByCommandMdlIdAndComplexToolIdQuery extends
		Query<List<Parameter>, MdlIdAndComplexToolIdFilter> {
}
