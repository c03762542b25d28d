/*
 * Returns the parameter list of one complex tool attached to a signal. The resource key selects
 * signals only by signal id, node address and proc uid. The filter's complex tool id is not part
 * of the key, so doSubQuery matches the tool in memory, walking the retrieved signals after
 * retrieval. The result type is a list of Parameter rather than the signals themselves.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.NodeAddressProcUidSignalIdAndComplexToolIdFilter;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.jvdl.key.SignalKeyBySignalIdAndNodeAddressAndProcUid;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.Parameter;

import java.util.List;

public class SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQueryImpl extends AbstractQuery<List<Parameter>, NodeAddressProcUidSignalIdAndComplexToolIdFilter> implements
    SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQuery {

  public SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
    Class<? extends Query> queryClass, NodeAddressProcUidSignalIdAndComplexToolIdFilter queryFilter) {
    super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
  }

  @Override
  protected ResourceKey getQueryResourceKey() {
    return new SignalKeyBySignalIdAndNodeAddressAndProcUid(getQueryFilter().getSignalId(), getQueryFilter().getNodeAddress(), getQueryFilter().getProcUid());
  }

  // Returns the parameter set of the first complex tool matching the filter's tool id;
  // a match without parameters moves the search on to the next signal.
  @Override
  @SuppressWarnings("unchecked")
  protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
    // A missing store result yields null rather than an empty list, so callers must handle null.
    if (objectStoreResult == null) {
      return null;
    }
    // A store result that is not a List fails here with ClassCastException. Elements that are not
    // SignalType fail only when the loop reads them.
    List<SignalType> signals = (List<SignalType>) objectStoreResult;
    for (SignalType signal : signals) {
      ComplexTools complexTools = signal.getComplexTools();
      if (complexTools != null) {
        for (ComplexTool complextool : complexTools.getComplexTools()) {
          if (complextool.getId().equals(getQueryFilter().getComplexToolId())) {
            List<Parameter> paramSet = complextool.getParameterSet().getParameters();
            if (paramSet != null) {
              return (U) paramSet;
            }
            // Only the first tool with a matching id in each signal is examined. For example, if
            // signal A holds that tool without parameters and signal B holds it with parameters P,
            // the loop leaves A here and returns P from B.
            break;
          }
        }
      }
    }
    // Reached when the signal list is empty or no signal has a matching tool with a non-null
    // parameter list.
    return null;
  }
}
