/*
 * Query for a list of signals selected by one module address string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.List;

public interface SignalByModuleAddressQuery extends Query<List<Signal>, ModuleAddressFilter> {
}
