/*
 * Query returning a List of SignalType, selected by id, node address and procUid through
 * IdAndNodeAddressAndProcUidFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface SignalsByNodeAddressProcUidAndDidIdQuery extends Query<List<SignalType>, IdAndNodeAddressAndProcUidFilter> {
}
