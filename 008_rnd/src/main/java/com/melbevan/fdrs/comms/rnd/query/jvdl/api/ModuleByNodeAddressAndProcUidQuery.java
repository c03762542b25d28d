/*
 * Query yielding one Module, selected through an IdAndNodeAddressFilter of id and node address.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.model.jvdl.api.Module;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface ModuleByNodeAddressAndProcUidQuery extends Query<Module, IdAndNodeAddressFilter> {
}
