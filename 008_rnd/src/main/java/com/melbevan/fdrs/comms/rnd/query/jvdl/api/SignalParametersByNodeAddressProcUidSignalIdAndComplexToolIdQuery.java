/*
 * Query returning a List of masterlists Parameter entries, filtered by node address, procUid,
 * signal id and complex tool id.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.Parameter;

import java.util.List;

public interface SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQuery
    extends Query<List<Parameter>, NodeAddressProcUidSignalIdAndComplexToolIdFilter> {

}
