/*
 * Query with the same result and filter types as the DidId variant: a List of SignalType keyed by
 * id, node address and procUid.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface SignalsByNodeAddressProcUidAndSpecQuery extends Query<List<SignalType>, IdAndNodeAddressAndProcUidFilter> {
}
