/*
 * Query returning a List of Did, parameterised by IdAndNodeAddressFilter, which carries only an id
 * and a node address.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface DidsByNodeAddressAndProcUidQuery extends Query<List<Did>, IdAndNodeAddressFilter> {
}
