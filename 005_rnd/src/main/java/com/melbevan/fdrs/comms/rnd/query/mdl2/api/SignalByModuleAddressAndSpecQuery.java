/*
 * Query typed to take a module address and spec filter and return a list of Signal.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.List;

public interface SignalByModuleAddressAndSpecQuery extends Query<List<Signal>, ModuleAddressAndSpecFilter> {
}
