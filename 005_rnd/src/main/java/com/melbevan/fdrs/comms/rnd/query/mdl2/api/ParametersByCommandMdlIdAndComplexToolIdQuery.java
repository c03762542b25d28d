/*
 * Query typed to take an mdlId and complexToolId filter and return a list of Parameter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.Parameter;

import java.util.List;

public interface ParametersByCommandMdlIdAndComplexToolIdQuery extends
		Query<List<Parameter>, MdlIdAndComplexToolIdFilter> {
}
