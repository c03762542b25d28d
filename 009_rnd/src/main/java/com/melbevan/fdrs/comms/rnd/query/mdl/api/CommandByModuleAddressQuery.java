/*
 * Declares a query over a list of commands, selected by one module address filter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.Command;

import java.util.List;

public interface CommandByModuleAddressQuery extends Query<List<Command>, ModuleAddressFilter> {

}
