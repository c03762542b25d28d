/*
 * Query returning a List of SignalType, parameterised by IdAndNodeAddressFilter, so its keys are
 * an id and a node address.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface SignalsByNodeAddressAndProcUidQuery extends Query<List<SignalType> ,IdAndNodeAddressFilter> {
}
