/*
 * Query returning a single Did, selected by id, node address and procUid through its filter.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DidByNodeAddressProcUidAndDidIdQuery extends Query<Did, IdAndNodeAddressAndProcUidFilter> {
}
